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

/**
 * openDownloadIntent in the suspend-lambda form its Java creators launch (ToolbarMenuClickListener's Open item,
 * DownloadsFragment's click on a completed download): fragment, entry, the compiled lambda's continuation slot.
 */
class OpenDownloadIntent(
    private val fragment: DownloadsFragment,
    private val entry: DownloadEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.openDownloadIntent(entry)
}
