package unnamed

import jp.prideto.berrybrowser.download.model.DownloadFile
import kotlinx.coroutines.flow.MutableSharedFlow

/** Every change of a download that DownloadService makes, for the download list to follow. */
object DownloadEvents {
    @JvmField
    val downloadUpdates = MutableSharedFlow<DownloadFile>(extraBufferCapacity = 64)
}
