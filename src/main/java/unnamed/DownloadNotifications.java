/*
 * Sets up the notification channels used for downloads and builds two kinds of notification on
 * them. createNotificationChannels2 registers one channel group holding three channels: service,
 * status and progress. The two factory methods build a foreground-service notification and a
 * group-summary status notification. The builders name their channels only by id string, so those
 * ids must match the ones registered here. The NotificationManager is reached through the shared
 * ExtraProperty.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import java.util.List;

public final class DownloadNotifications {
    public final Context context;
    public final ExtraProperty notificationManager;

    public DownloadNotifications(Context context) {
        this.context = context;
        // ExtraProperty receives a lambda that reads the context field when it runs and asks it
        // for the NotificationManager service.
        this.notificationManager = new ExtraProperty(() -> this.context.getSystemService(NotificationManager.class));
    }

    public final Notification createServiceNotification() {
        Context context = this.context;
        Notification.Builder builder = new Notification.Builder(context, "jp.example.berrybrowser.channel.DOWNLOAD_SERVICE");
        // A fresh theme with one style applied tints the drawable, which is then rasterized for
        // the small icon. A null drawable takes the throwIllegalState path below.
        Drawable drawable = context.getDrawable(2131231010);
        if (drawable != null) {
            Resources.Theme theme = context.getResources().newTheme();
            theme.applyStyle(2131951927, true);
            drawable.applyTheme(theme);
            return builder.setSmallIcon(Icon.createWithBitmap(DrawableUtils.toBitmap(drawable))).setContentTitle(context.getString(2131886433))
                    .setSortKey("").build();
        }
        // This is reached only when getDrawable returned null. The null return after it is hit
        // only if throwIllegalState returns normally.
        ErrorUtils.throwIllegalState("Required value was null.");
        return null;
    }

    public final Notification createStatusNotification() {
        Context context = this.context;
        Notification.Builder builder = new Notification.Builder(context, "jp.example.berrybrowser.channel.DOWNLOAD_STATUS");
        Drawable drawable = context.getDrawable(2131231001);
        if (drawable != null) {
            Resources.Theme theme = context.getResources().newTheme();
            theme.applyStyle(2131951927, true);
            drawable.applyTheme(theme);
            // It is built as the summary of the "downloads" group and is cancelled when the user
            // taps it.
            return builder.setSmallIcon(Icon.createWithBitmap(DrawableUtils.toBitmap(drawable))).setAutoCancel(true)
                    .setGroup("downloads").setGroupSummary(true).setGroupAlertBehavior(2).build();
        }
        ErrorUtils.throwIllegalState("Required value was null.");
        return null;
    }

    public final void createNotificationChannels2() {
        Context context = this.context;
        // The group is registered before any channel, and each channel is attached to it through
        // group.getId() so the id string appears only once.
        NotificationChannelGroup group = new NotificationChannelGroup("jp.example.berrybrowser.channel.GROUP_DOWNLOAD", context.getString(2131886429));
        ((NotificationManager)this.notificationManager.getValue()).createNotificationChannelGroup(group);
        NotificationChannel serviceChannel = new NotificationChannel("jp.example.berrybrowser.channel.DOWNLOAD_SERVICE", context.getString(2131886433), 2);
        serviceChannel.setGroup(group.getId());
        NotificationChannel statusChannel = new NotificationChannel("jp.example.berrybrowser.channel.DOWNLOAD_STATUS", context.getString(2131886434), 2);
        statusChannel.setGroup(group.getId());
        NotificationChannel progressChannel = new NotificationChannel("jp.example.berrybrowser.channel.DOWNLOAD_PROGRESS", context.getString(2131886432), 2);
        progressChannel.setGroup(group.getId());
        // All three channels are submitted to the manager in one call.
        List channels = BundleUtil.asList(new NotificationChannel[]{serviceChannel, statusChannel, progressChannel});
        ((NotificationManager)this.notificationManager.getValue()).createNotificationChannels(channels);
    }
}
