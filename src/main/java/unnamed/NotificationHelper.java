/*
 * Builds the download notifications and registers their channels with the system
 * NotificationManager, which is looked up lazily. createChannels puts three low-importance
 * channels under one group, and the two builders post to two of those channel ids, so
 * createChannels should run before their notifications are posted. Both builders apply the app
 * theme to a drawable and bake it into a bitmap icon, throwing IllegalArgumentException when the
 * drawable is null.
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

public final class NotificationHelper {
    public final Context context;
    public final LazyValue notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        // The system service lookup sits in a lambda that LazyValue runs on demand, not in the
        // constructor.
        this.notificationManager = new LazyValue(() -> this.context.getSystemService(NotificationManager.class));
    }

    public final Notification buildServiceNotification() {
        Context context = this.context;
        // This channel id must match one registered in createChannels, or the notification targets
        // a channel that does not exist.
        Notification.Builder builder = new Notification.Builder(context, "com.example.berrybrowser.channel.DOWNLOAD_SERVICE");
        Drawable drawable = context.getDrawable(2131231011);
        // A null drawable is rejected here, before it can reach applyTheme or toBitmap.
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Resolve the icon's theme attributes against the app theme before rasterizing it
        Resources.Theme theme = context.getResources().newTheme();
        // The second argument true lets this style override attributes already present in the
        // fresh theme.
        theme.applyStyle(2131951918, true);
        drawable.applyTheme(theme);
        // The icon is a bitmap, so the themed colors are fixed when the notification is built.
        Icon icon = Icon.createWithBitmap(DrawableUtils.toBitmap(drawable));
        Notification build = builder.setSmallIcon(icon).setContentTitle(context.getString(2131886424)).setSortKey("").build();
        return build;
    }

    public final Notification buildStatusNotification() {
        Context context = this.context;
        Notification.Builder builder = new Notification.Builder(context, "com.example.berrybrowser.channel.DOWNLOAD_STATUS");
        Drawable drawable = context.getDrawable(2131231001);
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Resolve the icon's theme attributes against the app theme before rasterizing it
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(2131951918, true);
        drawable.applyTheme(theme);
        Icon icon = Icon.createWithBitmap(DrawableUtils.toBitmap(drawable));
        // This is the summary of the "downloads" group: setGroupSummary(true) makes it the parent
        // entry, auto-cancel dismisses it on tap, and alert behavior 2 (GROUP_ALERT_CHILDREN)
        // leaves alerting to the child notifications.
        Notification build = builder.setSmallIcon(icon).setAutoCancel(true).setGroup("downloads").setGroupSummary(true).setGroupAlertBehavior(2).build();
        return build;
    }

    public final void createChannels() {
        Context context = this.context;
        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("com.example.berrybrowser.channel.GROUP_DOWNLOAD", context.getString(2131886420));
        NotificationManager manager = (NotificationManager) this.notificationManager.getValue();
        // The group is registered before the channels so their setGroup ids name a group the
        // manager already has.
        manager.createNotificationChannelGroup(notificationChannelGroup);

        NotificationChannel downloadService = new NotificationChannel(
            "com.example.berrybrowser.channel.DOWNLOAD_SERVICE",
            context.getString(2131886424),
            NotificationManager.IMPORTANCE_LOW
        );
        downloadService.setGroup(notificationChannelGroup.getId());

        NotificationChannel downloadStatus = new NotificationChannel(
            "com.example.berrybrowser.channel.DOWNLOAD_STATUS",
            context.getString(2131886425),
            NotificationManager.IMPORTANCE_LOW
        );
        downloadStatus.setGroup(notificationChannelGroup.getId());

        NotificationChannel downloadProgress = new NotificationChannel(
            "com.example.berrybrowser.channel.DOWNLOAD_PROGRESS",
            context.getString(2131886423),
            NotificationManager.IMPORTANCE_LOW
        );
        downloadProgress.setGroup(notificationChannelGroup.getId());

        List channels = BundleUtil.asList(new NotificationChannel[]{downloadService, downloadStatus, downloadProgress});
        manager.createNotificationChannels(channels);
    }

    /** The NotificationManager (the Kotlin download service's notificationManagerCompat.manager). */
    public final NotificationManager getManager() {
        // Calling this triggers the lazy lookup if createChannels has not already done so.
        return (NotificationManager) this.notificationManager.getValue();
    }
}
