// SiteDataAdapter's viewType 2 row, with the members its bind branch reads: the two text lines, an icon that is
// already loaded (drawn in the app-icon view when useAppIcon is set) and the page url the favicon task loads for.
package unnamed

import android.graphics.drawable.Drawable

data class SiteDataEntry(
    val title: String?,
    val subtitle: String?,
    val icon: Drawable?,
    val useAppIcon: Boolean,
    val url: String
)
