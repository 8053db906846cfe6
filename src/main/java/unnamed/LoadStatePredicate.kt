package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.coroutines.Continuation

/**
 * PagingCollectJob's load-state wait (kinds 20 and 24, before its redraw and its scroll to the
 * top): true once the list's refresh has finished, the same wait PagingRefreshCoroutine writes
 * as first { it.refresh is LoadState.NotLoading }.
 */
class LoadStatePredicate(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Boolean>) -> Any? {
    override fun invoke(state: Any?, completion: Continuation<Boolean>): Any? =
        (state as CombinedLoadStates).refresh is LoadState.NotLoading
}
