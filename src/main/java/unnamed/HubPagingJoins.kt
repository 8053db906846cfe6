// Stands for androidx.paging's PagingDataPresenter and PagingData under the names BrowserCoroutineTask kind 9 uses.
package unnamed

typealias PagingPresenter = androidx.paging.PagingDataPresenter<Any>

typealias PagingGeneration = androidx.paging.PagingData<Any>
