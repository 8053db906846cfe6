package jp.prideto.berrybrowser.download.model

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.documentfile.provider.DocumentFile
import unnamed.DownloadRequest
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
    var name: String,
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
        val uri = Uri.parse(rootUri)
        // A folder given as a file path (file:) is written directly; otherwise it is a picked tree.
        if (uri.scheme == "file") {
            return DocumentFile.fromFile(java.io.File(requireNotNull(uri.path)))
        }
        return DocumentFile.fromTreeUri(context, uri)
    }

    companion object {
        /** The download folder stored as [destination] (a file: path or a picked tree URI), as [getDocumentFile] reads rootUri. */
        fun restore(context: Context, destination: String): DocumentFile? {
            val uri = Uri.parse(destination)
            if (uri.scheme == "file") {
                return uri.path?.let { DocumentFile.fromFile(java.io.File(it)) }
            }
            return DocumentFile.fromTreeUri(context, uri)
        }

        /** A new download of [request] into the folder [rootUri], named from the request. */
        fun create(request: DownloadRequest, rootUri: Uri): DownloadFile {
            val name = URLUtil.guessFileName(request.url, request.contentDisposition, request.mimeType)
            val mimeType = request.mimeType
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', ""))
                ?: "application/octet-stream"
            return DownloadFile(
                url = request.url,
                rootUri = rootUri.toString(),
                name = name,
                mimeType = mimeType,
                referrer = request.referrer,
                userAgent = request.userAgent,
            )
        }
    }
}
