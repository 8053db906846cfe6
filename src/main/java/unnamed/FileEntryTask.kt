// Stands for CoroutineTask4 under the name FileListLoader calls: kind 15 builds the file list's parent-directory entry.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FileEntryTask(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val target: Any?) {
    /** Runs CoroutineTask4's body for [kind] on [target] in the caller's coroutine and returns its result. */
    suspend fun run(): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> CoroutineTask4(kind.toByte(), continuation, target).q(Unit) }
}
