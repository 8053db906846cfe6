// Named only by BrowserActivityTask kind 13 (another window version's lines); members from those calls.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The window's job launched once the tabs are restored (kind 29); no file shows its work, so it does nothing. */
class BrowserActivityLaunchJob(
    private val activity: BrowserActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Launched through rw0.u as the coroutine's Function2 body: it completes at once with Unit. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = Unit
}
