// BitmapLoadCoroutine kind 5's name for SiteListAdapter's favicon store (one thing under two names):
// faviconLoader = faviconManager, the Koin FaviconManager that kind 5 loads through as FaviconLoaderImpl.
package unnamed

val SiteListAdapter.faviconLoader: FaviconManager get() = faviconManager
