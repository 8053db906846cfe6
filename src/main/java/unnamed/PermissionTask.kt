package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The storage-permission step of the download starters below API 29 as a block: one task asks
 * (BrowserCoroutineTask kind 17, AppWidgetCoroutine kind 11) and a second awaits the answer under the caller's
 * timeout (kinds 18 / 12), through StoragePermission as CoroutineStateJob.variantOne does the same step.
 */
class PermissionTask private constructor(private val awaitsAnswer: Boolean) : suspend (CoroutineScope) -> Any? {
    /** BrowserCoroutineTask's form (arity, the compiled lambda's continuation slot, kind). */
    constructor(arity: Int, completion: Continuation<*>?, kind: Byte) : this(kind.toInt() == 18)

    /** AppWidgetCoroutine's form (arity, kind, the continuation slot). */
    constructor(arity: Int, kind: Int, completion: Continuation<*>?) : this(kind == 12)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (awaitsAnswer) {
            return StoragePermission.awaitResult()
        }
        StoragePermission.request()
        return Unit
    }
}
