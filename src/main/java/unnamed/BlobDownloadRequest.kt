// The blob download that BlobDownloadDialog is opened with (its request argument); members from the dialog's reads.
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page's blob download: the blob URL, the type and disposition it came with, the name the page
 * suggested, its length (0 or less when unknown) and the tab and frame that hold the blob.
 */
@Parcelize
data class BlobDownloadRequest(
    @JvmField val url: String,
    @JvmField val mimeType: String?,
    @JvmField val contentDisposition: String?,
    @JvmField val suggestedName: String?,
    @JvmField val contentLength: Long,
    @JvmField val tabId: Int,
    @JvmField val frameId: String?,
) : Parcelable
