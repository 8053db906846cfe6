package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The installed activities that take an intent (OpenUrlPatternDialog's open-with list), and one
 * picked activity (CoroutineLambda kind 26, which passes its continuation; the look-up does not
 * suspend).
 */
class ActivityResolver(private val context: Context) {
    suspend fun queryIntentActivities(intent: Intent): List<ResolvedActivity> = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        packageManager.queryIntentActivities(intent, 0).map { ResolvedActivity(packageManager, it.activityInfo) }
    }

    fun resolve(info: ActivityInfo, continuation: Any?): Any? = ResolvedActivity(context.packageManager, info)

    /** [queryIntentActivities] with the caller's continuation (CoroutineTask4 kind 19): the list, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    fun queryActivities(intent: Intent, continuation: Any?): Any? =
        suspend { queryIntentActivities(intent) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<ResolvedActivity>>)
}

/** CoroutineTask4 kind 19's name for the resolver. */
typealias ActivityResolverImpl = ActivityResolver

/** One installed activity: its component, icon and label. */
class ResolvedActivity(private val packageManager: PackageManager, val info: ActivityInfo) {
    val componentName: ComponentName
        get() = ComponentName(info.packageName, info.name)

    val icon: Drawable
        get() = info.loadIcon(packageManager)

    fun getComponent(): ComponentName = componentName

    fun getLabel(): CharSequence = info.loadLabel(packageManager)
}
