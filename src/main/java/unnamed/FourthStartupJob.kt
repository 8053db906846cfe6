package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserActivity's start-up job that places the toolbars (its body is not in the given code):
 * configureToolbars lays them out for the configuration the window starts in, as
 * onConfigurationChanged does for each later one; nothing else places them.
 */
class FourthStartupJob(private val activity: BrowserActivity, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { activity.configureToolbars(activity.resources.configuration) }).startCoroutineUninterceptedOrReturn(continuation)
}
