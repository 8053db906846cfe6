/*
 * Posts and updates Android notifications for downloads, all under the tag "downloads" and keyed
 * by each entry's id cast to int. Ongoing notifications show either a spinning bar or a byte-count
 * bar, plus a cancel action whose broadcast intent comes from the DownloadCancelReceiver that
 * registerCancelReceiver registers with the context. Completed and failed notifications take the
 * place of the ongoing one under the same id, then refresh a status notification at id 0 built by
 * NotificationHelper. The NotificationManager and the receiver both come from LazyValue fields
 * that every method reads.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.StrictMode;
import android.text.format.Formatter;

import jp.prideto.berrybrowser.R;
import timber.log.Timber;
import kotlin.time.DurationKt;
import androidx.core.content.ContextCompat;
import kotlin.time.DurationUnit;

public final class DownloadNotifier {

    public final Context context;

    public final AppDatabase intentFactory;

    public final DownloadFileManager fileManager;

    public final DownloadHandler2 processor;

    public final NotificationHelper helper;

    public DownloadNotifier(Context context, AppDatabase intentFactory, DownloadFileManager fileManager, DownloadHandler2 processor, NotificationHelper helper) {
        this.context = context;
        this.intentFactory = intentFactory;
        this.fileManager = fileManager;
        this.processor = processor;
        this.helper = helper;
    }

    /**
     * Backed by LazySource with argument 0; getNotificationManager casts its value, so that source
     * must yield a NotificationManager or every post and cancel below fails.
     */
    public final LazyValue notificationManagerLazy = new LazyValue(new LazySource(this, 0));

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerLazy.getValue();
    }

    /**
     * Backed by LazySource with argument 1 and cast to DownloadCancelReceiver both when
     * registering and when building cancel actions.
     */
    public final LazyValue receiverLazy = new LazyValue(new LazySource(this, 1));

    public final void registerCancelReceiver() {
        DownloadCancelReceiver receiver = (DownloadCancelReceiver) receiverLazy.getValue();
        Context context = this.context;
        try {
            // Registration may touch the disk; allow it temporarily.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                // The filter matches only this action string, so only broadcasts carrying it reach
                // the receiver.
                ContextCompat.registerReceiver(context, receiver, new IntentFilter("DownloadActionReceiver.action.CANCEL"), 4);
            } finally {
                // Restored in finally so the relaxed policy never outlives this call, even when
                // registration throws.
                StrictMode.setThreadPolicy(policy);
            }
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
        } catch (RuntimeException e) {
            Timber.Forest.w(e);
        }
    }

    public final void showCompletedNotification(DownloadEntity entry){
        Context ctx = this.context;
        // The long-to-int cast keeps the low 32 bits; the same id is used by the progress
        // notifications for this entry.
        int id = (int) entry.id;
        Drawable drawable = ctx.getDrawable(R.drawable.ic_download_done);
        // A missing drawable throws instead of posting a notification without an icon.
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Resources.Theme theme = ctx.getResources().newTheme();
        // The drawable is themed before DrawableUtils.toBitmap rasterises it into a bitmap Icon,
        // so the theme's colours are baked into the small icon.
        theme.applyStyle(2131951918, true);
        drawable.applyTheme(theme);
        Notification.Builder builder = new Notification.Builder(ctx, "jp.example.berrybrowser.channel.DOWNLOAD_STATUS")
                .setSmallIcon(Icon.createWithBitmap(DrawableUtils.toBitmap(drawable)))
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentTitle(entry.name)
                .setContentText(ctx.getString(R.string.notification_title_downloaded, Formatter.formatFileSize(ctx, entry.totalBytes)))
                .setProgress(0, 0, false)
                .setGroup("downloads")
                .setGroupAlertBehavior(Notification.GROUP_ALERT_CHILDREN);
        // A content intent is set only when the file manager returns one; otherwise tapping just
        // dismisses the notification because auto-cancel is on.
        Intent fileIntent = fileManager.createIntent(entry);
        if (fileIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(ctx, 0, fileIntent, PendingIntent.FLAG_IMMUTABLE));
        }

        // Cancels the ongoing progress notification under the same tag and id, then posts the
        // finished one in its place, and finally refreshes the id 0 status notification.
        getNotificationManager().cancel("downloads", id);
        getNotificationManager().notify("downloads", id, builder.build());
        getNotificationManager().notify("downloads", 0, helper.buildStatusNotification());
    }

    public final void showFailedNotification(DownloadEntity entry){
        Context ctx = this.context;
        Notification.Builder builder = new Notification.Builder(ctx, "jp.example.berrybrowser.channel.DOWNLOAD_STATUS")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentTitle(entry.name)
                .setContentText(ctx.getString(R.string.notification_title_download_failed))
                .setProgress(0, 0, false)
                .setGroup("downloads")
                .setGroupAlertBehavior(Notification.GROUP_ALERT_CHILDREN);
        // Request code 0 with only FLAG_IMMUTABLE means an existing PendingIntent for an equal
        // intent is reused unchanged.
        builder.setContentIntent(PendingIntent.getActivity(ctx, 0, ((DefaultIntentFactory) intentFactory).createDefaultIntent(), PendingIntent.FLAG_IMMUTABLE));

        int id = (int) entry.id;
        getNotificationManager().cancel("downloads", id);
        getNotificationManager().notify("downloads", id, builder.build());
        getNotificationManager().notify("downloads", 0, helper.buildStatusNotification());
    }

    public final void showIndeterminateNotification(DownloadEntity entry){
        Context ctx = this.context;
        int id = (int) entry.id;

        // Unlike the completed and failed notifications, no group is set; the sort key is the id
        // as a string.
        Notification.Builder builder = new Notification.Builder(ctx, "jp.example.berrybrowser.channel.DOWNLOAD_PROGRESS")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setSortKey(String.valueOf(id))
                .setContentTitle(entry.name)
                .setProgress(0, 0, true);
        builder.setContentIntent(PendingIntent.getActivity(ctx, 0, ((DefaultIntentFactory) intentFactory).createDefaultIntent(), PendingIntent.FLAG_IMMUTABLE));

        Drawable drawable = ctx.getDrawable(2131230974);
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Resources.Theme theme = ctx.getResources().newTheme();
        theme.applyStyle(2131951918, true);
        drawable.applyTheme(theme);
        Icon icon = Icon.createWithBitmap(DrawableUtils.toBitmap(drawable));
        String cancelText = ctx.getString(android.R.string.cancel);
        // Using the download id as the request code gives each download its own broadcast
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes the extras when one already exists for that
        // id.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(ctx, id,
                ((DownloadCancelReceiver) receiverLazy.getValue()).createCancelIntent(ctx, id),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(new Notification.Action.Builder(icon, cancelText, cancelIntent).build());

        getNotificationManager().notify("downloads", id, builder.build());
    }

    /**
     * Rebuilds the whole notification on each call from the entry's byte counts and the task's
     * speed and remaining time, and reposts it under the entry's id.
     */
    public final void showDownloadProgress(DownloadEntity entry, DownloadTask progress){
        Context ctx = this.context;
        Notification.Builder builder;

        int id = (int) entry.id;

        builder = new Notification.Builder(ctx, "jp.example.berrybrowser.channel.DOWNLOAD_PROGRESS")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setSortKey(String.valueOf(id))
                .setContentTitle(entry.name);
        builder.setContentIntent(PendingIntent.getActivity(ctx, 0, ((DefaultIntentFactory) intentFactory).createDefaultIntent(), PendingIntent.FLAG_IMMUTABLE));

        Drawable drawable = ctx.getDrawable(2131230974);
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Resources.Theme theme = ctx.getResources().newTheme();
        theme.applyStyle(2131951918, true);
        drawable.applyTheme(theme);
        Icon icon = Icon.createWithBitmap(DrawableUtils.toBitmap(drawable));
        String cancelText = ctx.getString(android.R.string.cancel);
        PendingIntent cancelIntent = PendingIntent.getBroadcast(ctx, id,
                ((DownloadCancelReceiver) receiverLazy.getValue()).createCancelIntent(ctx, id),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(new Notification.Action.Builder(icon, cancelText, cancelIntent).build());

        long downloaded = entry.receivedBytes;
        long total = entry.totalBytes;

        // A total of zero or less means the size is unknown, so the else branch shows a spinning
        // bar with no text lines.
        if(total > 0L){
            Notification.InboxStyle style = new Notification.InboxStyle();

            // Progress is scaled to 0..1000, e.g. 3,000,000 of 12,000,000 bytes gives 3,000,000 *
            // 1000 / 12,000,000 = 250.
            builder.setProgress(1000, (int)(downloaded * 1000 / total), false);

            StringBuilder line = new StringBuilder();
            line.append(Formatter.formatFileSize(ctx, downloaded));
            line.append(" / ");
            line.append(Formatter.formatFileSize(ctx, total));

            long speed = progress.speed;
            // The speed suffix is added only for a positive speed, giving a line such as received
            // / total (speed/s).
            if(speed > 0L){
                line.append(" (");
                line.append(Formatter.formatFileSize(ctx, speed));
                line.append("/s)");
            }
            style.addLine(line.toString());

            Long remaining = progress.remainingTime;
            // A null remaining time adds no second line.
            if(remaining != null){
                String remainingText;
                long duration = DurationKt.toDuration(remaining.longValue(), DurationUnit.MILLISECONDS);
                // Picks the largest unit the duration reaches: 5,400,000 ms (90 minutes) is at
                // least one hour, so the hours plural is used; 45,000 ms is under a minute, so the
                // seconds plural is used.
                if(DurationUtils.magnitude(duration) >= DurationUtils.magnitude(DurationKt.toDuration(1, DurationUnit.HOURS))){
                    int hours = (int)DurationUtils.convert(duration, DurationUnit.HOURS);
                    remainingText = ctx.getResources().getQuantityString(R.plurals.n_hours_left, hours, hours);
                }else{
                    if(DurationUtils.magnitude(duration) >= DurationUtils.magnitude(DurationKt.toDuration(1, DurationUnit.MINUTES))){
                        int minutes = (int)DurationUtils.convert(duration, DurationUnit.MINUTES);
                        remainingText = ctx.getResources().getQuantityString(R.plurals.n_minutes_left, minutes, minutes);
                    }else{
                        int seconds = (int)DurationUtils.convert(duration, DurationUnit.SECONDS);
                        remainingText = ctx.getResources().getQuantityString(R.plurals.n_seconds_left, seconds, seconds);
                    }
                }
                style.addLine(ctx.getString(R.string.time_remaining_template, remainingText));
            }

            // The summary text is shown with the inbox lines whenever the total is known.
            style.setSummaryText(ctx.getString(R.string.label_download_in_progress));

            builder.setStyle(style);
        }else{
            // Indeterminate bar for an unknown total, matching showIndeterminateNotification.
            builder.setProgress(0, 0, true);
        }

        getNotificationManager().notify("downloads", id, builder.build());

    }

}
