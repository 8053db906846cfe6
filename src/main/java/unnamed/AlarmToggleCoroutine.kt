/*
 * Coroutine body whose work is picked by variant. Variants 0, 1 and 2 each save the alarm entity
 * through the fragment's settings. Any other value starts a download on the IO dispatcher and
 * shows one of two toasts depending on whether it started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmToggleCoroutine(
    @JvmField val activity: DownloadsFragment,
    @JvmField val alarm: DownloadEntity,
    continuation: Continuation<*>?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                activity.settings.saveEntry(alarm)
            }
            1 -> {
                activity.settings.saveEntry(alarm)
            }
            2 -> {
                activity.settings.saveEntry(alarm)
            }
            else -> {
                // This cast throws ClassCastException if the view model is not a
                // DownloadIntentProvider.
                val manager = activity.settingsViewModel as DownloadIntentProvider
                val started = withContext(Dispatchers.IO) {
                    manager.startDownload(alarm)
                }
                if (started) {
                    // makeToast may return null, in which case no toast is shown.
                    ViewUtils.makeToast(activity, 2131886666)?.show()
                } else {
                    ViewUtils.makeToast(activity, 2131886667)?.show()
                }
            }
        }
    }
}
