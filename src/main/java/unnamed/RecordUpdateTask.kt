// WebViewDataCleaner.updateRecord's record-update block under the name it calls: ResumableBlock kind 9 (same five fields).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun RecordUpdateTask(
    cleaner: WebViewDataCleaner?, host: String?, realm: String?, username: String?, password: String?,
    completion: Continuation<Any?>?,
): ResumableBlock = ResumableBlock(cleaner, host, realm, username, password, completion, 9.toByte())

/** Runs the block in the calling coroutine (its scope argument is unused by kind 9). */
suspend fun ResumableBlock.run(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(null, it) }
