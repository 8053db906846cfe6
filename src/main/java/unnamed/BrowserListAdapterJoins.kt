// Joins for BrowserListAdapter's rows: names its Kotlin adapters use for classes and views that exist under
// other names.
package unnamed

import android.widget.ImageView

/** ThirdPartyCookieAdapter's row/button listener: CookieItemClickListener holds that body (0 row tap, else remove). */
typealias HostClickDispatcher = CookieItemClickListener

/** SettingsAdapter's row icon: the history row binding's favicon view (FaviconLoadCoroutine pairs them the same way). */
val HistoryItemBinding.icon: ImageView get() = favicon

/** SettingsAdapter's row indicator: the history row binding's icon backdrop. */
val HistoryItemBinding.indicator: ImageView get() = iconBackground
