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
    /** DelegatingHolder2.fetchTimeRange's form (arity, kind, continuation slot): kind 9 waits until the list is not loading. */
    constructor(arity: Int, kind: Int, completion: Continuation<*>?) : this(arity, completion, kind)

    override fun invoke(state: Any?, completion: Continuation<Boolean>): Any? =
        if (kind == 9) state == false else (state as CombinedLoadStates).refresh is LoadState.NotLoading
}
