// Named only by BrowserActivityTask kind 4 that no file creates; members from those calls.
package unnamed

import com.google.android.material.snackbar.Snackbar
import jp.prideto.berrybrowser.browser.BrowserActivity

/** The tab-opened snackbar's callback over its activity; what it does on dismiss is in no file. */
class SnackbarDismissCallback(val activity: BrowserActivity) : Snackbar.Callback()
