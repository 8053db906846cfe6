// Names that Kotlin steps use for members existing classes hold under other names, and the dead
// kinds' own names.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import org.koin.java.KoinJavaComponent

/** SettingsLoader's name for a stored zoom row's host (ZoomSettingsStore.loadAll's SiteZoomEntry). */
val SiteZoomEntry.rawUrl: String
    get() = host

/** SettingsLoader's name for a stored zoom row's level (scaled by 1000, as its caller divides it). */
val SiteZoomEntry.zoomLevel: Int
    get() = textZoom

// Named only by BrowserTaskCoroutine's default kind on a BrowserActivity that no file creates; members from those calls.
/** The ProxyConfig bean (DispatchFunction's Koin single), looked up when first read. */
val BrowserActivity.lazyProxyConfig: Lazy<ProxyConfig>
    get() = KoinJavaComponent.inject(ProxyConfig::class.java)

/** BrowserTaskCoroutine's name for switching the ad-block mode (the TaskOptions id) on AdBlockSetup. */
suspend fun AdBlockSetup.update(mode: Int) = setBlockingMode(mode)
