package unnamed

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What the site info dialog shows for the current page (WebPageInfoSender.showSiteInfoDialog builds
 * it from the tab): its address, host and protocol, title, whether the connection is secure, the
 * encoded X.509 certificate if there is one, and the site's settings entries.
 */
@Parcelize
class HttpSiteInfo(
    @JvmField val url: String,
    @JvmField val originalUrl: String,
    @JvmField val host: String,
    @JvmField val protocol: String,
    @JvmField val title: String?,
    @JvmField val secure: Boolean,
    @JvmField val certificate: ByteArray?,
    @JvmField val settings: @RawValue List<Any?>,
) : Parcelable {
    /** The page's web origin (scheme and authority), as web storage is kept per origin. */
    val origin: String
        get() {
            val uri = Uri.parse(url)
            return "${uri.scheme}://${uri.authority}"
        }
}
