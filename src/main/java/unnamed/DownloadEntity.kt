package unnamed

/** A row of the downloads table (download/db DownloadsDatabase); status is stored by name. */
data class DownloadEntity(
    val id: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val url: String,
    val userAgent: String,
    val referrer: String?,
    val mimeType: String,
    val name: String,
    val destination: String,
    val status: DownloadStatus,
    val reason: String? = null,
    val systemId: Long? = null,
    val receivedBytes: Long = 0,
    val totalBytes: Long = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val fileUri: String? = null,
    val paused: Boolean = false,
    val deleted: Boolean = false,
    val fileNotFound: Boolean = false,
    val duration: Long = 0,
    val remainingTime: Long? = null,
    val jobId: Long? = null,
    val incognito: Boolean = false,
)
