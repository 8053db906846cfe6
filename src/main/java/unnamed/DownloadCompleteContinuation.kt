/*
 * Writes a value to a download row keyed by the entry's id or its position, and completes a
 * download broadcast through the store.
 */
package unnamed

import android.content.BroadcastReceiver
import jp.prideto.berrybrowser.downloader.DownloadManagerReceiver

suspend fun DownloadEnvironment.updateEntryById(entry: DownloadEntry, value: Long) {
    downloadDao.updateById(entry.id, value)
}

suspend fun DownloadEnvironment.updateEntryByPosition(entry: DownloadEntry, value: Long) {
    downloadDao.updateByPosition(entry.position, value)
}

suspend fun DownloadManagerReceiver.completeDownload(
    downloadId: Long,
    pendingResult: BroadcastReceiver.PendingResult
) {
    val settings = settingsLazy.value as DownloadStore
    (settings as DownloadStoreImpl).onDownloadComplete(downloadId)
    // Called last so the broadcast's pending result stays open until the store has handled the id.
    pendingResult.finish()
}
