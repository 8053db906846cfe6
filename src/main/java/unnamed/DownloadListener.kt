package unnamed

import androidx.documentfile.provider.DocumentFile
import jp.prideto.berrybrowser.download.model.DownloadFile

/**
 * Told by a running [FileDownloadTask] of each step of its download; DownloadService (download/service)
 * records and shows them.
 */
interface DownloadListener {
    suspend fun onDownloadStarted(download: DownloadFile)

    suspend fun onDownloadUpdated(download: DownloadFile)

    /** Cancelled or paused: the download's status says which. */
    suspend fun onDownloadInterrupted(download: DownloadFile)

    suspend fun onDownloadFailed(download: DownloadFile)

    suspend fun onDownloadCompleted(download: DownloadFile, file: DocumentFile?)
}
