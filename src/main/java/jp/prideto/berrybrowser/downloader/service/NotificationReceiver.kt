/*
 * Dismisses a notification in response to a broadcast, taking its id from an intent extra.
 */
package jp.prideto.berrybrowser.downloader.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.MergedCompanions
import androidx.core.content.ContextCompat

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
        // requireNotNull throws if the service is unavailable; if the extra is missing, the id is
        // -1, so the notification with id -1 is cancelled.
        notificationManager.cancel(
            intent.getIntExtra("NotificationReceiver.extra.NOTIFICATION_ID", -1)
        )
    }

    companion object {
        @JvmField
        val LOGGER = MergedCompanions(null, 21)
    }
}
