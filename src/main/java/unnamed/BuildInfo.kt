package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * This build as the package manager knows it: the manifest's version code and name and whether it
 * is debuggable (the settings screens' AppConfig).
 */
class BuildInfo(context: Context) {
    val versionCode: Long = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    val isDebug: Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
