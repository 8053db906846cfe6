package unnamed

/**
 * The outcome of a download start or restart that DownloadStartTask, DownloadRestarter and DownloadStarter post on the
 * download controller's event sink: the command ("start", "restart") and whether it failed. No file reads it back.
 */
data class DownloadStartedEvent(val command: String, val failed: Boolean)

typealias CommandResult = DownloadStartedEvent
