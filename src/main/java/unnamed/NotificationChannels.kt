/*
 * Registers the download service's two notification channels with the system, and does nothing
 * below API 26.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import jp.prideto.berrybrowser.R

/** Notification channels of the download service. */
object NotificationChannels {
    const val DOWNLOAD_ID = "jp.prideto.berrybrowser.channel.DOWNLOAD"
    const val ONGOING_ID = "jp.prideto.berrybrowser.channel.DOWNLOAD_SERVICE"

    /** Creates both channels (API 26 and up), which notifications on them need first. */
    fun createChannels(context: Context) {
        // NotificationChannel exists only from API 26, so older versions skip every step.
        if (Build.VERSION.SDK_INT < 26) return
        // A missing NotificationManager leaves both channels uncreated instead of failing.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // IMPORTANCE_LOW shows this channel's notifications without sound.
        manager.createNotificationChannel(
            NotificationChannel(DOWNLOAD_ID, context.getString(R.string.download_channel), NotificationManager.IMPORTANCE_LOW)
        )
        // IMPORTANCE_MIN puts this channel below the first.
        manager.createNotificationChannel(
            NotificationChannel(ONGOING_ID, context.getString(R.string.download_service_description), NotificationManager.IMPORTANCE_MIN)
        )
    }
}
