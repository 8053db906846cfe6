package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: AppStartupReporter.java:118 kind 2;
 * DialogActionListener2.java:366 kind 7; DialogActionListener2.java:410 kind 10; DialogPresenter.java:34 kind 13;
 * ItemRepository4.java:29 kind 25; WebViewStartupGate.java:111 kind 28.
 * Kinds 2, 7, 10, 13, 25, 28: the work the creating code's context points to is in no file (no member of the
 * captured values does it), so each kind does nothing.
 */
class SuspendLambda3(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> Unit
            7 -> Unit
            10 -> Unit
            13 -> Unit
            25 -> Unit
            28 -> Unit
        }
    }
}
