/*
 * Coroutine callback tied to a DownloadService, with its behavior chosen by kind. Kind 0 inspects
 * the repository's active downloads and stops the service once none is still unfinished. Any other
 * kind treats its argument as a DownloadEntity and releases the holder registered under that
 * entity's id, if there is one. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.List;

import jp.prideto.berrybrowser.downloader.DownloadService;
import kotlin.Unit;

public final class DownloadServiceHandler implements yw1 {
    public final DownloadService service;
    public final int kind;

    public DownloadServiceHandler(DownloadService service2, int i) {
        this.kind = i;
        this.service = service2;
    }

    @Override
    public final Object a(Object object, Continuation continuation) {
        DownloadService downloadService = this.service;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int initToken = DownloadService.initToken;
                Collection collection = ((DownloadHandler)downloadService.getRepository()).activeDownloads.values();
                xi2.R(collection, "<get-values>(...)");
                // The service keeps running while any download is still unfinished.
                for (WakeLockHolder holder : (List<WakeLockHolder>)mf0.G0((Iterable)collection)) {
                    // A null completion marks a download still in progress. The first such entry
                    // returns at once, so stopSelf is skipped.
                    if (holder.entry.completion == null) {
                        return Unit.INSTANCE;
                    }
                }
                // This is also reached when no downloads are active, because the loop then has
                // nothing to check.
                downloadService.stopSelf();
                return Unit.INSTANCE;
            }
            default: {
                DownloadEntity downloadEntity = (DownloadEntity)object;
                int initToken = DownloadService.initToken;
                DownloadHandler2 downloadHandler2 = downloadService.getRepository();
                WakeLockHolder holder = ((DownloadHandler)downloadHandler2).getDownload(downloadEntity.id);
                // An id with no registered download gives null, and nothing is released.
                if (holder != null) {
                    holder.release();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
