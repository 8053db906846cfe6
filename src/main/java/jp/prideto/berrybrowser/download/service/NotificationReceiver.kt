/*
 * Cancels the notification whose id comes in the broadcast's NOTIFICATION_ID extra.
 */
package jp.prideto.berrybrowser.download.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.getSystemService

/**
 * 通知をキャンセルするためのbroadcast receiver
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // If the extra is missing, the id defaults to -1 and is still passed to cancel.
        val notificationId =  intent.getIntExtra("NotificationReceiver.extra.NOTIFICATION_ID", -1)
        // requireNotNull throws if NotificationManager is unavailable.
        requireNotNull(context.getSystemService<NotificationManager>()).cancel(notificationId)
    }

}
