/*
 * Each value from the host's selectedUri flow starts a five-minute wait, then a toast if one can
 * be made, then finishing of the host dialog.
 */
package unnamed

import jp.prideto.berrybrowser.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes
import unnamed.toastjoins.finishDialog

class DelayedToast(private val host: BlobDownloadDialog) {
    suspend fun showAfterDelay() {
        delay(5.minutes)

        ViewUtils.makeToast(host, R.string.open_in_blob_no_app)?.show()

        host.finishDialog()
    }

    suspend fun collectSelection(): Nothing {
        host.selectedUri.collect {
            showAfterDelay()
        }

        // Reached only if collect returns; the throw gives the function its Nothing return type.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
