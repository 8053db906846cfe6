package unnamed

import android.content.Context
import android.net.Uri

/**
 * A download's destination document that BrowserSuspendLambda creates (kind 1, from API 29, around the uri the
 * resolver created) and DownloadSuspendLambda opens for writing through toUri(). Members from those calls.
 */
class DocumentTarget(val kind: Byte, val context: Context, val uri: Uri) {
    fun toUri(): Uri = uri
}
