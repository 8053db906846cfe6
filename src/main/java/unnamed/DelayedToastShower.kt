/*
 * Shows the data-save toast repeatedly while the scope stays active, after first waiting out the
 * unelapsed part of the interval. Each round cancels the previous toast, shows a new one once the
 * activity is at least STARTED, and records the time in prefs. A zero or negative interval shows
 * it once and returns.
 */
package unnamed

import jp.prideto.berrybrowser.R

import android.widget.Toast
import androidx.lifecycle.withStarted
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.showDelayedToast(
    controller: DataSaveToastController,
    interval: Duration,
    elapsed: Duration,
) {
    val activity = controller.activity
    // Wait out the rest of the interval that has not yet passed
    if (interval.isPositive() && elapsed < interval) {
        delay(interval - elapsed)
    }
    var last: Toast? = null
    while (isActive) {
        last?.cancel()
        last = Toast.makeText(activity, R.string.setting_data_save_toast_message, Toast.LENGTH_SHORT)
        activity.lifecycle.withStarted {
            last!!.show()
        }
        appContext.prefs().lastDataSaveToastTime = System.currentTimeMillis()
        if (!interval.isPositive()) {
            return
        }
        delay(interval)
    }
}
