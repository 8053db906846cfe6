// Named only by SettingsSyncTask kind 20 that no file creates; members from those calls.
package unnamed

import android.content.res.Resources

/** What the icon list is built for: it holds the Resources that the icon-size array and its drawables are read from. */
interface IconHolder {
    val resources: Resources
}
