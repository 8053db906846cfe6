/*
 * Broadcast receiver that dismisses one notification, whose id comes from the intent extra
 * NotificationCancelReceiver.extra.ID.
 */
package jp.prideto.berrybrowser.downloader;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CompanionGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class NotificationCancelReceiver extends BroadcastReceiver {
    public static final CompanionGroup Companion = new CompanionGroup(null, 25);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            // Without that extra the id defaults to -1, so a notification posted with id -1 would
            // be the one cancelled.
            notificationManager.cancel(intent.getIntExtra("NotificationCancelReceiver.extra.ID", -1));
        } else {
            // Throws IllegalArgumentException if the system returns no notification manager.
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
