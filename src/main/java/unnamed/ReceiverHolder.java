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
}
