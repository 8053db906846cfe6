// Named only by DownloadJobService (its receiverLazy), BrowserTaskLambda2 kind 2 and DownloadJobContinuation: what
// registers the download job's broadcast receiver and hands download updates on to it. No file shows the bodies, so the
// calls are declared and left to an implementation.
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public abstract class ReceiverHolder {
    public final Context context;
    /** The DownloadReceiver, made on first use; DownloadJobService unregisters it on destroy. */
    public final Lazy receiver;

    protected ReceiverHolder(Context context, Lazy receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public abstract void register();

    public abstract void handle(DownloadEntity entity);

    public abstract void dispatch(DownloadEntity entity, DownloadItem download);

    // The same two steps under the names DownloadTask2 (receiverManager/dismiss) and DownloadItemCoroutine (log/remove) call:
    // handle the row, as DownloadJobContinuation 1 does, or cancel its notification, as
    // DownloadJobContinuation 0 does (tag "downloads", the row id).
    public final void receiverManager(DownloadEntity entity) {
        handle(entity);
    }

    public final void log(DownloadEntity entity) {
        handle(entity);
    }

    public final void dismiss(DownloadEntity entity) {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager != null) {
            manager.cancel("downloads", entity.id);
        }
    }

    public final void remove(DownloadEntity entity) {
        dismiss(entity);
    }
}
