package unnamed

/** The download states under the name DownloadCleaner and DownloadNotifier2 use: the same enum as DownloadStatus. */
typealias DownloadStatus2 = DownloadStatus
