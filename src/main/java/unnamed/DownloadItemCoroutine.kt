package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService

private class DownloadItemCoroutine(
    private val downloadService: DownloadService,
    private val item: DownloadEntity,
    private val kind: Int
) {
    suspend fun run() {
        // kind 0 logs the item and posts its description; any other kind removes it from the log
        // and shows a fixed message.
        if (kind == 0) {
            downloadService.eventLog.log(item)
            val message = DownloadFileManager.describe(downloadService, item)
            ToastHelper.messages.emit(DownloadMessage(message, item.id))
        } else {
            downloadService.eventLog.remove(item)
            ToastHelper.show(2131886655, downloadService)
        }
    }
}

/**
 * The block DownloadService launches as (service, entity, continuation slot, kind): DownloadItemCoroutine's
 * work, kind 0 when a download starts, kind 1 when it is removed.
 */
class DownloadStateTask(
    private val service: DownloadService,
    private val entity: DownloadEntity,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DownloadItemCoroutine(service, entity, kind).run()
}
