// Named by CoroutineBlock kind 7 (the speed-dial explorer's save of a listed page), which WebViewCompatAdapter.onItemClick
// creates; no file declares it. Members from kind 7 (url) and from what its creator reads of the same entry (title,
// url, icon, favicon).
package unnamed

import android.graphics.drawable.Drawable
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import org.koin.android.ext.android.get

/** One page the explorer lists: its title and URL, and the icon (a drawable) or the page's stored favicon, if any. */
class SpeedDialCandidate(
    @JvmField val title: String?,
    @JvmField val url: String,
    @JvmField val icon: Drawable?,
    @JvmField val favicon: Favicon?,
)

/** The explorer's favicon store as kind 7 reads it: the Koin FaviconManager (FaviconLoaderImpl over favicon.db). */
val SpeedDialExplorerActivity.faviconStore: FaviconLoaderImpl
    get() = get<FaviconManager>() as FaviconLoaderImpl
