/*
 * Opens a finished download in an activity: run builds the intent on Dispatchers.IO through
 * OpenIntentTask with the fragment's opener, then starts it from the calling context. Any failure
 * ends in a message shown through lg2.C rather than an exception escaping.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Job: Open a download in a matching activity, showing a toast when that fails.
 */
class ActivityLauncherJob(
    private val activity: DownloadsFragment,
    private val item: DownloadEntity,
) : suspend (CoroutineScope) -> Unit {
    /** DownloadsFragment.onItemClick's form for a completed download (fragment, entity, the compiled lambda's continuation slot). */
    constructor(activity: DownloadsFragment, item: DownloadEntity, completion: kotlin.coroutines.Continuation<*>?) : this(activity, item)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val opener = (activity.downloadOpener as mq2).value as DownloadOpener
        val intent = withContext(
            Dispatchers.IO,
            OpenIntentTask(item, opener as DownloadOpenerImpl, null, 1) as suspend CoroutineScope.() -> Intent?,
        )

        // A null intent and a SecurityException share one message, while ActivityNotFoundException
        // gets its own; both exceptions are logged before their message is shown.
        if (intent == null) {
            lg2.C(activity, 2131886667)?.show()
        } else {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.i(e)
                lg2.C(activity, 2131886705)?.show()
            } catch (e: SecurityException) {
                Timber.i(e)
                lg2.C(activity, 2131886667)?.show()
            }
        }
    }
}
