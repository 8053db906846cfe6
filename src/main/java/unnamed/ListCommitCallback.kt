package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The commit callback that list screens hand to ListAdapter.submitList(list, callback): it runs once the
 * new list is shown. Its creators build it in five shapes (one class, the union of them):
 * (fragment, kind) from GestureHistoryFragment 0, FilterListFragment 1 (SuspendDispatcher) and the ordered
 * lists 2/3 (CoroutineLambda); (kind, scope, host) from PagingEmitter 23/24; (binding, list, kind) from
 * DialLoadCoroutineAlt; (fragment, host, kind) from DirectoryListContinuation; (autoAdvance, fragment) from
 * ToolbarSetupContinuation 15. No file shows what any of them does after the commit, so run() does nothing.
 */
class ListCommitCallback private constructor(
    val kind: Int,
    val owner: Any?,
    val host: Any?,
    val list: List<*>?,
    val scope: CoroutineScope?,
    val autoAdvance: Boolean,
) : Runnable {

    constructor(fragment: Any?, kind: Byte) : this(kind.toInt(), fragment, null, null, null, false)

    constructor(kind: Int, scope: CoroutineScope, host: Any?) : this(kind, host, host, null, scope, false)

    constructor(binding: Any?, list: List<*>, kind: Int) : this(kind, binding, null, list, null, false)

    constructor(fragment: Any?, host: Any?, kind: Int) : this(kind, fragment, host, null, null, false)

    /** autoAdvance: the list was scrolled away from its top when the items were submitted. */
    constructor(autoAdvance: Boolean, fragment: Any?) : this(-1, fragment, null, null, null, autoAdvance)

    override fun run() {
        // The list is committed; no caller shows further work for any kind.
    }
}
