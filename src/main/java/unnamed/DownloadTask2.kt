/*
 * Finishes a download as a suspend lambda that runs in a coroutine scope. A nonzero kind dismisses
 * the entity through the service's sender manager and shows a message. Kind zero hands the entity
 * to the receiver manager and then emits its file name and id on completedDownloads. The secondary
 * constructor ignores the continuation it is given.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DownloadTask2(
    private val service: DownloadService,
    private val entity: DownloadEntity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** DownloadService's form (service, entity, the compiled lambda's continuation slot, kind). */
    constructor(service: DownloadService, entity: DownloadEntity, completion: Continuation<*>?, kind: Byte) : this(service, entity, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        // Any nonzero kind takes this branch, not just 1, and it returns before anything is
        // emitted.
        if (kind.toInt() != 0) {
            service.senderManager.dismiss(entity)
            // Shows the message with string resource id 2131886689.
            DialogUtils.showMessage(service, 2131886689)
            return
        }
        service.senderManager.receiverManager(entity)
        // The file name is resolved only after receiverManager has handled the entity.
        val fileName = DownloadUtils.fileName(service, entity)
        DialogUtils.completedDownloads.emit(Pair(fileName, entity.id))
    }
}
