/*
 * Opens a download in another app. The intent is resolved from the download on the IO dispatcher,
 * then started from the fragment, and each failure ends in a toast.
 */
package unnamed

import unnamed.extensions.*
import android.content.ActivityNotFoundException
import jp.prideto.berrybrowser.R
import android.content.Intent
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IntentLauncher(selectionFragment: DownloadsFragment, downloadItem: DownloadEntity) {
    val launcher = selectionFragment.launcher.value
    // A null result falls through to the file-not-found toast below.
    val intent: Intent? = withContext(Dispatchers.IO) {
        launcher.resolveIntent(downloadItem)
    }
    if (intent != null) {
        try {
            selectionFragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.i(e)
            selectionFragment.makeToastFromRes(R.string.toast_activity_not_found)?.show()
        } catch (e: SecurityException) {
            Timber.i(e)
            selectionFragment.makeToastFromRes(R.string.toast_file_not_found)?.show()
        }

    } else {
        selectionFragment.makeToastFromRes(R.string.toast_file_not_found)?.show()
    }

}
