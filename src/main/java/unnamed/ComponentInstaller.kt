package unnamed

import android.app.Application
import android.content.Context
import com.google.android.material.color.DynamicColors

/**
 * Applies the stored accent colour ([options], AppPreferences' app colour) at start, as
 * BerryApplication does: a named colour is kept in AppGlobals.themeName for BaseActivity's overlay,
 * "Material" uses the plain theme, and anything else uses dynamic colours where the device has them.
 */
class ComponentInstaller(private val options: String) {
    fun install(context: Context) {
        when (options) {
            "Orange", "Purple", "Yellow", "Blue variant", "Red", "Blue", "Cyan", "Pink", "Green" -> {
                AppGlobals.themeName = options
                AppGlobals.useDynamicTheme = false
            }
            "Material" -> {
                AppGlobals.themeName = null
                AppGlobals.useDynamicTheme = false
            }
            else -> {
                AppGlobals.themeName = null
                AppGlobals.useDynamicTheme = DynamicColors.isDynamicColorAvailable()
            }
        }
        if (AppGlobals.useDynamicTheme) {
            DynamicColors.applyToActivitiesIfAvailable(context as Application)
        }
    }
}
