// Named only by ComponentHolder kind 18 that no file creates; members from those calls.
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

/**
 * What a notification is built from: the source [notification] whose flags, sound and intents
 * are copied, the texts and intents set on top of it, and the visible and invisible actions.
 */
class NotificationSpec(@JvmField val context: Context, @JvmField var channelId: String?) {
  @JvmField var notification: Notification = Notification()
  @JvmField var contentTitle: CharSequence? = null
  @JvmField var contentText: CharSequence? = null
  @JvmField var contentIntent: PendingIntent? = null
  @JvmField var priority: Int = 0
  @JvmField var showWhen: Boolean = true
  @JvmField var localOnly: Boolean = false
  @JvmField var allowSystemActions: Boolean = true
  @JvmField var extras: Bundle? = null
  @JvmField var people: ArrayList<String>? = ArrayList()
  @JvmField var personList: ArrayList<Any?>? = ArrayList()
  @JvmField val actions: ArrayList<NotificationActionSpec> = ArrayList()
  @JvmField val invisibleActions: ArrayList<NotificationActionSpec> = ArrayList()
}

/** One notification action; [icon] is made from [iconRes] on first use when it is not set. */
class NotificationActionSpec(@JvmField var iconRes: Int, @JvmField val title: CharSequence?,
    @JvmField val actionIntent: PendingIntent?) {
  @JvmField var icon: IconCompat? = null
  @JvmField var extras: Bundle? = null
  @JvmField var allowGeneratedReplies: Boolean = true
  @JvmField var showsUserInterface: Boolean = true
}
