package unnamed

import jp.prideto.berrybrowser.download.model.DownloadFile
import kotlinx.coroutines.flow.MutableSharedFlow

/** Every change of a download that DownloadService makes, for the download list to follow. */
object DownloadEvents {
    @JvmField
    val downloadUpdates = MutableSharedFlow<DownloadFile>(extraBufferCapacity = 64)

    /** The download services' entities on each change that ClipboardTask's listed variants report. */
    @JvmField
    val events = MutableSharedFlow<DownloadEntity>(extraBufferCapacity = 64)

    /** The entities that ClipboardTask's other variants report (the progress updates, 5 and 10). */
    @JvmField
    val secondaryEvents = MutableSharedFlow<DownloadEntity>(extraBufferCapacity = 64)

    /** The downloads list's row events (PagingCollectJob kinds 4-6) and the stream of any change (kind 3). */
    @JvmField
    val added = DownloadEventStream()

    @JvmField
    val removed = DownloadEventStream()

    @JvmField
    val updated = DownloadEventStream()

    @JvmField
    val changed = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** The services' names for the same streams: a cancelled/deleted row, a renamed or finished one. */
    val deleted get() = removed
    val updates get() = updated
    val finished get() = updated
}

/** The cancels cancelDownload emits for a download with no system id (a page download): DownloadJobService's loop
 *  (ServiceStateTask 0) stops each as the progress notification's cancel does. */
val downloadEvents = MutableSharedFlow<DownloadEntity>(extraBufferCapacity = 64)
