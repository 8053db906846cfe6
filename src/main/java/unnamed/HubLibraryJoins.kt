// Stands for library classes (androidx.paging) under the names CoroutineTask / BrowserCoroutineTask use.
package unnamed

typealias PagingPresenter = androidx.paging.PagingDataPresenter<Any>

typealias PagingGeneration = androidx.paging.PagingData<Any>
