// The window's message surface that BrowserActivity.getMessenger() hands out (BrowserActivityTask 3 and its
// started-lifecycle message call show(text)); a short text snackbar, as the window's other messages.
package unnamed

import android.app.Activity

class ActivityMessenger(private val activity: Activity) {
    fun show(text: CharSequence) {
        SnackbarUtils.makeTextSnackbar(activity, text).show()
    }
}
