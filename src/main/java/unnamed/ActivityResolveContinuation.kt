/*
 * Queries the package manager for activities matching the intent with MATCH_ALL, then builds an
 * ActivityInfoInternal for each match in parallel within one coroutine scope. The call returns
 * once every async build has finished.
 */
package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.RemoteException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

suspend fun resolveActivityInfos(store: CookieStore, browserIntent: Intent)
    = coroutineScope<List<ActivityInfoProvider>> {
    val pm = store.context.packageManager
    val resolveInfos: Iterable<ResolveInfo> = try {
        queryIntentActivitiesCompat(pm, browserIntent,
                PackageManager.MATCH_ALL)
    } catch (e: RemoteException) {
        Timber.w(e)
        // A RemoteException is logged, and the result is then an empty list.
        listOf()
    }

    val infos = mutableListOf<ActivityInfo>()
    for (r in resolveInfos) {
        // ResolveInfo entries without an activityInfo are skipped.
        r.activityInfo?.let { infos += it }
    }
    // Resolve every activity concurrently and keep only the results that are providers
    infos.map {
        async {
            ActivityInfoInternal(store, it)
        }
    }.awaitAll().filterIsInstance<ActivityInfoProvider>()
}
