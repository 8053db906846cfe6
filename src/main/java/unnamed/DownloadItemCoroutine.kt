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
