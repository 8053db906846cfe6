// WebViewDataCleaner.clearDatabase's main-thread block under the name it calls: SettingsSyncTask kind 28 (the WebViewDatabase branch).
package unnamed

import android.webkit.WebViewDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun ExportItem(kind: Int, completion: Continuation<Any?>?, database: WebViewDatabase?): SettingsSyncTask =
    SettingsSyncTask(kind.toByte(), completion, database)

/** Runs the block in the calling coroutine (kind 28 ignores the scope argument). */
suspend fun SettingsSyncTask.run(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(null, it) }
