package unnamed

/** App-wide download settings read by DownloadService. */
object Settings {
    /** Whether a finished download also shows a toast. */
    @JvmStatic
    var notifyOnComplete: Boolean = false
}
