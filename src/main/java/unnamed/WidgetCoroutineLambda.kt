package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: AdBlockListFragment.java:311 kind 6; BrowserViewModel.java:885 kind 2; DialogActionListener.java:537 kind 17; DialogActionListener.java:709 kind 19; SiteDialogFragment.java:263 kind 26; fu.java:171 kind 23.
 * KINDS_DOC
 */
class WidgetCoroutineLambda private constructor(
    private val kind: Int,
    private val downloadsFragment: Any?,
    private val deleteOptions: Any?,
    private val list: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(downloadsFragment: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, null, null)
    constructor(downloadsFragment: Any?, deleteOptions: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, deleteOptions, null)
    constructor(downloadsFragment: Any?, deleteOptions: Any?, list: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, deleteOptions, list)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> Unit
            6 -> Unit
            17 -> Unit
            19 -> Unit
            23 -> Unit
            26 -> Unit
        }
    }
}
