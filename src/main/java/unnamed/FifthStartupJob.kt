package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserActivity's start-up job for the "fullscreen on start" setting (its body is not in the
 * given code; nothing else reads the setting): the window starts in fullscreen through
 * setNightMode(true), the setter that action 86 toggles and onWindowFocusChanged re-applies.
 */
class FifthStartupJob(private val activity: BrowserActivity, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private fun run() {
        val settings = AppContainer.instance.systemUiPreferences
        if (settings.fullscreenOnStart.getValue(settings, SystemUiPreferences.properties[2]) as Boolean) {
            activity.setNightMode(true)
        }
    }
}
