package unnamed

/**
 * State of a download. DownloadDao maps the first four by name and by this order (0 RUNNING,
 * 1 COMPLETED, 2 CANCELED, 3 FAILED); DownloadFileDatabase stores the ordinal in `state`.
 */
enum class DownloadStatus {
    RUNNING,
    COMPLETED,
    CANCELED,
    FAILED,
    DOWNLOADING,
    PAUSED,
    SOURCE_ERROR,
}
