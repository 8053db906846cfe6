package unnamed

/** The download bean the browser window injects. */
interface DownloadStore
