package unnamed

/**
 * The second shape of DownloadInfo, a row of the platform DownloadManager's query cursor as
 * AppHelper.downloadFromCursor reads it (AppHelper imports it under the name DownloadInfo).
 */
data class DownloadInfo2(
    val id: Long,
    val url: String?,
    val title: String?,
    val bytesDownloaded: Long,
    val totalBytes: Long,
    val lastModified: Long,
    val mimeType: String?,
    val localUri: String?,
    val status: Int,
    val reason: Int,
) {
    /** [bytesDownloaded] and [mimeType] under the names DownloadSuspendLambda kind 0 reads. */
    val downloadedBytes: Long get() = bytesDownloaded
    val mediaType: String? get() = mimeType
}
