// The window's members under the call forms some files use (SuspendDispatcher kind 22, BrowserSuspendLambda,
// BrowserCoroutine2 call tabManager() where BrowserActivity holds the property; SuspendAction kind 0,
// BrowserTaskCoroutine and StartupWaiter show a message through notifier()/notices()).
package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.browser.BrowserActivity

/** The window's tab manager. */
fun BrowserActivity.tabManager(): TabManager = tabManager

/** The window's short messages. */
fun BrowserActivity.notifier(): WindowNotices = WindowNotices(this)

/** notifier() under the name StartupWaiter calls. */
fun BrowserActivity.notices(): WindowNotices = notifier()

/** Shows a string resource formatted with one argument as a short Toast over the window. */
class WindowNotices(private val activity: BrowserActivity) {
    fun show(resId: Int, arg: String) {
        Toast.makeText(activity, activity.getString(resId, arg), Toast.LENGTH_SHORT).show()
    }
}
