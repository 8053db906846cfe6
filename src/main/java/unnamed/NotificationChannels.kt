package unnamed

/** Notification channel ids of the download service. */
object NotificationChannels {
    const val DOWNLOAD_ID = "jp.prideto.berrybrowser.channel.DOWNLOAD"
    const val ONGOING_ID = "jp.prideto.berrybrowser.channel.DOWNLOAD_SERVICE"
}
