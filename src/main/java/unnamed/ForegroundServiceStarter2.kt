/*
 * Starts the download service in the foreground from the given intent, then posts a
 * DownloadServiceRequest for the download's uuid on the event sink. Two start failures are caught:
 * a refused foreground start on API 31 and later, and a TransactionTooLargeException on any level.
 * Either one shows the download-failed message and sets the posted error flag. Any other exception
 * skips the post. Only the context and event sink are read here.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.TransactionTooLargeException

import timber.log.Timber

internal class ForegroundServiceStarter2(
    private val context: Context,
    private val appScope: AppScope,
    private val eventSink: EventSink,
    private val cookieRepositoryApi: CookieRepositoryApi,
    private val downloadsDao: DownloadsDao,
    private val downloader: Downloader,
    private val settingsStore: SettingsStore,
    private val downloadHandler: DownloadHandler,
    private val notificationFactory: NotificationFactory,
) : ServiceStarter {
    override suspend fun start(intent: Intent, downloadUuid: String) {
        // Stays false unless one of the two catches runs.
        var errorOccurred = false

        try {
            // ForegroundServiceStartNotAllowedException exists only from API 31, so it can be
            // caught only behind this version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    // A refusal lands in the inner catch; a TransactionTooLargeException passes it
                    // and reaches the outer one.
                    context.startForegroundService(intent)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    errorOccurred = true

                    UserMessages.show(context, R.string.download_failed)
                }
            } else {
                context.startForegroundService(intent)
            }
        } catch (e: TransactionTooLargeException) {
            errorOccurred = true
            // Only this path logs; the API 31 refusal shows the message without logging.
            Timber.w(e)
            UserMessages.show(context, R.string.download_failed)
        }

        // Posted whether or not the start succeeded; errorOccurred tells receivers which.
        eventSink.post(DownloadServiceRequest(downloadUuid, errorOccurred))
    }
}
