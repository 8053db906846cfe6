package jp.prideto.berrybrowser.download.model

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import unnamed.DownloadStatus

/**
 * A row of DownloadFileDatabase's `download` table: the file [name] under the tree [rootUri],
 * fetched from [url]. [totalBytes] is the `size` column, [isPausable] `resumable` and [status]
 * `state`; [downloadedBytes] is only kept while the download runs.
 */
data class DownloadFile(
    val id: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val url: String,
    val rootUri: String,
    val name: String,
    val mimeType: String,
    var totalBytes: Long = -1,
    var isPausable: Boolean = false,
    var status: DownloadStatus = DownloadStatus.DOWNLOADING,
    var tempName: String? = null,
    val referrer: String? = null,
    val userAgent: String? = null,
    val namedByUser: Boolean = false,
) {
    var downloadedBytes: Long = 0

    /**
     * The download folder this file goes into.
     */
    fun getDocumentFile(context: Context): DocumentFile? {
        return DocumentFile.fromTreeUri(context, Uri.parse(rootUri))
    }
}
