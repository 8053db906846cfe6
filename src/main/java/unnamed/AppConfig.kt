package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The app's build information that the settings screens read: the installed version name (the
 * about screen's version entry) and whether this is a debuggable build (the settings menu's debug
 * entry).
 */
class AppConfig(context: Context) {
    val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    val debug: Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
