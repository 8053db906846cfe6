package unnamed

import android.content.ActivityNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun DownloadsFragment.openDownloadIntent(downloadedItem: DownloadEntity) {
    val settings = settings

    // Intent resolution runs on the IO dispatcher; startActivity then runs back on the caller's
    // context.
    val resultIntent = withContext(Dispatchers.IO) {
        resolveIntent(downloadedItem, settings)
    }

    // A null intent shows the same toast as a SecurityException.
    if (resultIntent != null) {
        try {
            startActivity(resultIntent)
        } catch (exc: ActivityNotFoundException) {
            Timber.v(exc)
            makeToast(2131886744)?.show()
        } catch (exc: SecurityException) {
            Timber.v(exc)
            makeToast(2131886703)?.show()
        }
    } else {
        makeToast(2131886703)?.show()
    }
}
