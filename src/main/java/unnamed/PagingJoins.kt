// Stand for androidx.paging.PagingDataPresenter (tk) and androidx.paging.PagingData (yi3) under the names SuspendWrapper2 / PagingEmitter use.
package unnamed

typealias tk = androidx.paging.PagingDataPresenter<Any>

typealias yi3 = androidx.paging.PagingData<Any>
