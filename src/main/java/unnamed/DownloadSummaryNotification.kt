package unnamed

import android.app.Notification
import android.content.Context

/** DownloadHandler's name for NotificationHelper's summary of the "downloads" notification group (posted as id 0). */
class DownloadSummaryNotification(context: Context, private val settings: DownloadSettings) {
    private val helper = NotificationHelper(context)

    fun build(): Notification = helper.buildStatusNotification()
}
