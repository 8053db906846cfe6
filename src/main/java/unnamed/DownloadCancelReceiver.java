/*
 * Receives cancel broadcasts for downloads, releases the WakeLockHolder that the handler returns
 * for the download id, and dismisses that download's notification. Each receiver writes its own
 * senderId into the intents that createCancelIntent builds, and it ignores broadcasts that carry a
 * different id, so a cancel intent only acts on the instance that built it.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCancelReceiver extends BroadcastReceiver {
    public final DownloadHandler2 processor;
    public final int senderId;

    public DownloadCancelReceiver(DownloadHandler2 downloadHandler2) {
        Intrinsics.checkNotNullParameter(downloadHandler2, "downloadProcessor");
        this.processor = downloadHandler2;
        // Drawn once per instance; onReceive compares it with the SENDER_ID extra, which reads as
        // -1 when absent.
        this.senderId = RangeUtils.randomFromRange(new StepRange(1, Integer.MAX_VALUE, 1));
    }

    public final Intent createCancelIntent(Context context, int i) {
        Intent intent = new Intent("DownloadActionReceiver.action.CANCEL");
        // Setting the package confines the broadcast to this app, and the download id doubles as
        // the notification id cancelled in onReceive.
        intent.setPackage(context.getPackageName());
        intent.putExtra("DownloadActionReceiver.extra.DOWNLOAD_ID", i);
        intent.putExtra("DownloadActionReceiver.extra.SENDER_ID", this.senderId);
        return intent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (this.senderId == intent.getIntExtra("DownloadActionReceiver.extra.SENDER_ID", -1)) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals("DownloadActionReceiver.action.CANCEL")) {
                // A missing id reads as -1; the lookup still runs, and the notification cancel
                // below happens whether or not a download was found.
                int intExtra = intent.getIntExtra("DownloadActionReceiver.extra.DOWNLOAD_ID", -1);
                Integer valueOf = Integer.valueOf(intExtra);
                WakeLockHolder download = ((DownloadHandler) this.processor).getDownload(valueOf);
                if (download != null) {
                    download.release();
                }
                // Throws IllegalArgumentException when the service is unavailable, after the
                // download has already been released.
                Object systemService = context.getSystemService(NotificationManager.class);
                if (systemService == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ((NotificationManager) systemService).cancel("downloads", intExtra);
            }
        }
    }
}
