/*
 * Handles DownloadService events, chosen by kind: kind 0 stops the service once no task in its
 * registry lacks a result, and any other kind cancels the registry's task for the given download
 * row. Both branches cast the service's database to DownloadTaskRegistry.
 */
package unnamed;

import kotlin.Unit;

import java.util.ListIterator;

import jp.prideto.berrybrowser.downloader.DownloadService;
import kotlin.coroutines.Continuation;

public final class DownloadTask3 implements ContinuationCallback {
    public final byte kind;
    public final DownloadService service;

    /**
     * The kind picks invoke's branch: 0 runs the stop check, and any other value runs the cancel.
     */
    public DownloadTask3(DownloadService downloadService, byte b) {
        this.kind = b;
        this.service = downloadService;
    }

    @Override // unnamed.ContinuationCallback
    public final Object invoke(Object obj, Continuation eventChannel) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DownloadService downloadService = this.service;
        switch (b) {
            case 0: {
                Unit unit2 = (Unit) obj;
                ListIterator iterator = ((DownloadTaskRegistry) downloadService.getDatabase()).getAllTasks().listIterator(0);
                ListIterator it;
                // Stop the service once every task has a result
                do {
                    it = iterator;
                    if (!it.hasNext()) {
                        downloadService.stopSelf();
                        return unit;
                    }
                } while (((DownloadTaskHandle) it.next()).state.result != null);
                return unit;
            }
            default: {
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                // If the registry holds no task for this id, nothing is cancelled.
                DownloadTaskHandle task = ((DownloadTaskRegistry) downloadService.getDatabase()).getTask(downloadEntity.id);
                if (task != null) {
                    task.cancel();
                }
                return unit;
            }
        }
    }
}
