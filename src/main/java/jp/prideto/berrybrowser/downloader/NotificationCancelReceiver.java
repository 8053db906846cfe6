package jp.prideto.berrybrowser.downloader;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.j2;
import unnamed.kk0;
import unnamed.ok0;
import unnamed.p43;

/**
 * Dismisses the notification whose id arrives in the intent extra.
 */
public final class NotificationCancelReceiver extends BroadcastReceiver {
    public static final j2 Companion = new j2(null, 25);

    @Override
    public void onReceive(Context context, Intent intent) {
        p43.t(context, "context");
        p43.t(intent, "intent");
        Object lock = ok0.a;
        NotificationManager notificationManager = (NotificationManager) kk0.b(context, NotificationManager.class);
        if (notificationManager != null) {
            // A missing extra yields id -1.
            notificationManager.cancel(intent.getIntExtra("NotificationCancelReceiver.extra.ID", -1));
        } else {
            // Fails loudly when the system NotificationManager cannot be obtained.
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
