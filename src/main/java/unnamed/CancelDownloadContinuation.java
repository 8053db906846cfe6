/*
 * Coroutine block bound to a DownloadService and one DownloadEntity, in one of two variants that
 * differ only in the work q does. h first calls o to build a fresh instance tied to the incoming
 * continuation, then runs q with Unit on that copy. Variant 0 cancels the download's notification.
 * Any other variant resets the entity through the service's downloader. The shared fields are
 * final, so copies made by o see the same service and download.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadService;
import kotlin.Unit;

public final class CancelDownloadContinuation extends mz4 implements y32 {
    public final int variant;
    public final DownloadService convertView;
    public final DownloadEntity download;

    public CancelDownloadContinuation(DownloadService convertView, DownloadEntity download, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.convertView = convertView;
        this.download = download;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int variant = this.variant;
        var holder = (Holder) p1;
        var task = (Continuation) p2;

        switch (variant) {
            case 0: {
                // The holder goes in as o's param but o ignores it; only the continuation and this
                // instance's fields reach the copy.
                var continuation = (CancelDownloadContinuation) this.o(task, holder);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
            default: {
                var continuation = (CancelDownloadContinuation) this.o(task, holder);
                Unit unit = Unit.INSTANCE;
                continuation.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation o(Continuation completion, Object param) {
        switch (variant) {
            case 0: {
                final DownloadEntity file = this.download;
                // The variant is passed through unchanged, so the copy's q does the same work as
                // this one.
                return new CancelDownloadContinuation(this.convertView, file, completion, 0);
            }
            default: {
                final DownloadEntity file = this.download;
                return new CancelDownloadContinuation(this.convertView, file, completion, 1);
            }
        }
    }

    @Override
    public final Object q(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        final DownloadEntity file = this.download;
        final DownloadService dl = this.convertView;

        switch (variant) {
            case 0:
                // The result is checked before any side effect, so nothing is cancelled or reset
                // unless that call returns.
                CoroutineUtils.checkResult(result);
                ((NotificationManager) dl.notificationManager.getValue()).cancel("downloads", file.id);
                return unit;
            default: {
                CoroutineUtils.checkResult(result);
                int count = DownloadService.startCount;
                // The download is reset through the service's current downloader, which is fetched
                // on each call.
                dl.getDownloader().reset(file);
                return unit;
            }
        }
    }
}
