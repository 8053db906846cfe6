/*
 * In modes 0 and 1, safe-mode data is reset on the IO dispatcher. Any other mode clears all
 * favicons on the calling context. Afterwards, the given toast is cancelled and a new one is
 * shown.
 */
package unnamed

import android.widget.Toast
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SafeModeFragment.showSafeModeToast(mode: Int, toast: Toast?) {
    when (mode) {
        0, 1 -> withContext(Dispatchers.IO) {
            resetSafeModeData(mode)
        }
        else -> faviconManager.clearAll()
    }
    // The new toast is shown only after the reset or clearing has finished.
    toast?.cancel()
    makeToastFromRes(2131886653)?.show()
}
