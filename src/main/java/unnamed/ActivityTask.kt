// Joins ActivityTask (the three-argument form that BrowserCoroutineTask kind 0 and StartupWaiter launch) to
// BrowserCoroutine2, the window's blocks in the same (activity, completion, index) order: index 27 refreshes the widget
// after the idle-tab scan, 29 the start-up step.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation

@Suppress("FunctionName")
fun ActivityTask(activity: BrowserActivity, completion: Continuation<Any?>?, index: Number): BrowserCoroutine2 =
    BrowserCoroutine2(activity, completion, index.toInt())
