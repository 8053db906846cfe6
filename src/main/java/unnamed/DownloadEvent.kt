package unnamed

import kotlin.time.Duration

/**
 * The result of one filter-list download (RemoteFetchTask): the list's original url and title, whether the user is
 * told, the failure reason ("request_failure", "invalid_type", "size_large", "stream_error"; null on success) and how
 * long the attempt took.
 */
data class DownloadEvent(
    val url: String,
    val title: String?,
    val notify: Boolean,
    val reason: String?,
    val duration: Duration,
) {
    /** SubscriptionDownloader's form (its ToastMessage alias): the host stands for the url; no title, nobody told. */
    constructor(duration: Duration, host: String, reason: String) : this(host, null, false, reason, duration)

    /** The download job the event is about (SuspendDispatcher kind 7: no file sets it). */
    var jobId: Int? = null
}
