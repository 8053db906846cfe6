package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The package manager's answers that the application picker asks for. */
interface PackageQueries

class PackageQueriesImpl(private val context: Context) : PackageQueries {
    /** The activities that handle [intent], as picker items, read off the main thread. */
    suspend fun queryApplications(intent: Intent): List<LauncherItem> = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        packageManager.queryIntentActivities(intent, 0).map { ResolvedApp(it, packageManager) }
    }
}

/**
 * One activity found by the package manager, with its label and icon loaded; also the ActivityInfoProvider cell that
 * IntentChooserDialog's grid shows (SuspendTaskLambda 23).
 */
class ResolvedApp(info: ResolveInfo, packageManager: PackageManager) : ActivityInfoSource, ActivityInfoProvider {
    private val activityInfo: ActivityInfo = info.activityInfo
    private val label: CharSequence = info.loadLabel(packageManager)
    private val icon: Drawable = info.loadIcon(packageManager)
    private val componentName = ComponentName(activityInfo.packageName, activityInfo.name)

    override fun getActivityInfo(): ActivityInfo = activityInfo

    override fun getComponentName(): ComponentName = componentName

    override fun getLabel(): CharSequence = label

    override fun getIcon(): Drawable = icon
}
