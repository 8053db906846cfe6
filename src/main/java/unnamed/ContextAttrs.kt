// Context extensions under the names AppShortcutAdapter and AppListAdapter call: forwards to ColorUtils3's
// resolveThemeColor (MaterialColors.getColor) and ViewUtils.resolveResourceId (Theme.resolveAttribute).
package unnamed

import android.content.Context

/** The theme colour of attr, or default when the theme lacks it (= resolveThemeColor). */
fun Context.getColorFromAttr(attr: Int, default: Int): Int = resolveThemeColor(attr, default)

/** The resource id that the theme attribute attr points at, 0 when the theme lacks it. */
fun Context.resolveResourceId(attr: Int): Int = ViewUtils.resolveResourceId(this, attr)
