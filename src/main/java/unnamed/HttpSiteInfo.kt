package unnamed

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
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
    /** The same site without a title, as CertificateReporter.reportCertificate builds it (SiteDocument there). */
    constructor(url: String, originalUrl: String, host: String, protocol: String, secure: Boolean,
                certificate: ByteArray?, settings: @RawValue List<Any?>) :
        this(url, originalUrl, host, protocol, null, secure, certificate, settings)

    /** The site's entries under the name SiteDialogFragment (SiteInfo there) counts them by. */
    @IgnoredOnParcel
    @JvmField val items: List<Any?> = settings

    /** The certificate under SiteDialogFragment's name: the header row is clickable only when there is one. */
    @IgnoredOnParcel
    @JvmField val listener: ByteArray? = certificate

    /** The page's web origin (scheme and authority), as web storage is kept per origin. */
    val origin: String
        get() {
            val uri = Uri.parse(url)
            return "${uri.scheme}://${uri.authority}"
        }
}
