package unnamed

import android.content.Context

/** The resource id a theme attribute points to (0 when unset): ViewUtils.resolveResourceId under the extension name AddressBarViewHolder calls. */
fun Context.getThemeAttrResourceId(attr: Int): Int = ViewUtils.resolveResourceId(this, attr)
