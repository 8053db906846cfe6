package unnamed

/**
 * A row of the downloads table (download/db DownloadsDatabase); status is stored by name. Fields for
 * the Java adapters (DownloadInsertAdapter binds 22 columns, RoomStatementAdapter 23 with file_not_found).
 */
data class DownloadEntity(
    @JvmField val id: Int = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField var url: String,
    @JvmField val userAgent: String,
    @JvmField val referrer: String?,
    @JvmField val mimeType: String,
    @JvmField val name: String,
    @JvmField var destination: String,
    @JvmField val status: DownloadStatus,
    @JvmField val reason: String? = null,
    @JvmField val systemId: Long? = null,
    @JvmField val receivedBytes: Long = 0,
    @JvmField val totalBytes: Long = 0,
    @JvmField val startTime: Long = 0,
    @JvmField val endTime: Long = 0,
    @JvmField val fileUri: String? = null,
    @JvmField val paused: Boolean = false,
    @JvmField val deleted: Boolean = false,
    @JvmField val fileNotFound: Boolean = false,
    @JvmField val duration: Long = 0,
    @JvmField val remainingTime: Long? = null,
    @JvmField var jobId: Int? = null,
    @JvmField val incognito: Boolean = false,
) {
    /** The 22-column row of DownloadDao's and DownloadQuery's readers: an int id and no file_not_found (false). */
    constructor(
        id: Int, createdAt: Long, url: String, userAgent: String, referrer: String?, mimeType: String, name: String, destination: String,
        status: DownloadStatus, reason: String?, systemId: Long?, receivedBytes: Long, totalBytes: Long, startTime: Long, endTime: Long,
        fileUri: String?, paused: Boolean, deleted: Boolean, duration: Long, remainingTime: Long?, jobId: Int?, incognito: Boolean,
    ) : this(id, createdAt, url, userAgent, referrer, mimeType, name, destination, status, reason, systemId, receivedBytes,
        totalBytes, startTime, endTime, fileUri, paused, deleted, false, duration, remainingTime, jobId, incognito)

    fun getId() = id

    /** The names ContextMenuClickListener reads: a deleted entry, and the saved file (null until one is written). */
    @JvmField val removed: Boolean = deleted
    @JvmField val localPath: String? = fileUri

    /** The names DownloadTaskRegistry and EntryIntentFactory read: the saved file's name, the referrer, the total size. */
    @JvmField val fileName: String = name
    @JvmField val referer: String? = referrer
    @JvmField val contentLength: Long = totalBytes

    /** The system DownloadManager's id of the entry (DownloadCancelJob removes it there); null for the app's own downloads. */
    val downloadId: Long? get() = systemId

    /** The row id EntrySaver.saveEntry routes by (set: the BrowserTaskLambda 22 job; unset: DownloadRestarter); no file sets it. */
    @JvmField var rowId: Long? = null

    /**
     * The names DownloadListAdapter reads: the saved file is gone from where it was written (the row's file_not_found;
     * the list shows the "file not found" text), the abort reason's SinkState key (stored in reason, as DownloadAdapter
     * looks its StopReason up), and the page the download came from (GUESS: the referrer), whose host is shown when the
     * url itself is no http(s) url.
     */
    @JvmField val isMoved: Boolean = fileNotFound
    @JvmField val sinkStateKey: String? = reason
    @JvmField val originalUrl: String? = referrer
    /** The text OpenUrlAction2 case 3 reads back from the written document (no file reads it). */
    @JvmField var content: String? = null

    /** The stored file's id DownloadTaskCoroutine sets before the start (no file reads it yet). */
    @JvmField var fileId: String? = null
    /**
     * DownloadHandler's entry of a saved file: or data: URL: status 2 = saved (COMPLETED), else
     * FAILED; the file's folder is the destination. originalUrl, contentType (the mimeType's stand-in), cookie, md5sum,
     * jobId and fromDataUri have no column (GUESS: the 8th and 15th values, always null there, are reason and jobId).
     */
    constructor(
        url: String, originalUrl: String?, contentType: String?, contentDisposition: String?, filename: String?, userAgent: String?,
        status: Int, reason: String?, cookie: String?, filesize: Long, mimeType: String?, referer: String?, md5sum: String?,
        outputFile: String?, jobId: Int?, fromDataUri: Boolean,
    ) : this(
        url = url, userAgent = userAgent ?: "", referrer = referer, mimeType = mimeType ?: contentType ?: "application/octet-stream",
        name = filename ?: "", destination = outputFile?.substringBeforeLast('/') ?: "",
        status = if (status == 2) DownloadStatus.COMPLETED else DownloadStatus.FAILED, reason = reason,
        receivedBytes = filesize, totalBytes = filesize, fileUri = outputFile, jobId = jobId,
    )

    /** DownloadHandler's names: the file's name, its size, the saved file. */
    val filename: String get() = name
    val filesize: Long get() = totalBytes
    val outputFile: String? get() = fileUri

    /** A streamed download (DownloadListAdapter gives it its own icon); no column and no file sets it. */
    @JvmField var isStream: Boolean = false
}
