package unnamed

import androidx.activity.result.ActivityResultCallback
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * BrowserActivity's activity result launchers' callback, kind 1 to 10 by launcher. The result
 * branches of this BrowserActivity version are not in the first commit (BrowserResultHandler and
 * BrowserActivityPermissionCallback are other versions' branches, written against members this
 * activity does not have), so a result changes nothing here.
 */
class BrowserResultCallback<O>(val activity: BrowserActivity, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
    }
}
