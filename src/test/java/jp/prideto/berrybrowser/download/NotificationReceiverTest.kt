/*
 * Posts two notifications, calls the receiver directly with an intent that names one of them by
 * id, and checks that only that one is gone.
 */
package jp.prideto.berrybrowser.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import jp.prideto.berrybrowser.download.service.NotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The broadcast sent from a download notification dismisses that notification. */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {
    @Test
    fun broadcastDismissesTheNotification() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An empty Notification is enough, since only the ids matter here.
        manager.notify(7, Notification())
        manager.notify(8, Notification())

        // The intent has no action, so the receiver has only the id extra to go on.
        NotificationReceiver().onReceive(context, Intent().putExtra("NotificationReceiver.extra.NOTIFICATION_ID", 7))

        // Notification 8 is still there, so only the named id was cancelled.
        assertEquals(1, shadowOf(manager).size())
        assertEquals(null, shadowOf(manager).getNotification(7))
    }
}
