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
}

/** [DownloadEvents.events] under the name cancelDownload emits to for a download with no system id. */
val downloadEvents get() = DownloadEvents.events
