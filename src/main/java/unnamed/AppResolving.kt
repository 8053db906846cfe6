// Named only by BrowserSuspendLambda kind 17 that no file creates; members from those calls.
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Resolves the apps that handle an intent (kind 17 queries its context's package manager). */
class AppResolver(@JvmField val context: Context)

/** Loads one found activity's label and icon as a ResolvedApp (run as one async job per activity). */
class ResolveAppLambda(
    private val resolver: AppResolver,
    private val info: ActivityInfo,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val resolveInfo = ResolveInfo()
        resolveInfo.activityInfo = info
        return ResolvedApp(resolveInfo, resolver.context.packageManager)
    }
}
