// Named by DelegatingHolder2, SuspendActionTask (kinds 26, 28 and the restart step) and HistoryClearer; no file declares it.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The background step that its creators run through withContext / launch, in four shapes (one
 * class, the union): (holder, continuation slot, 8) from DelegatingHolder2, (model, query, continuation
 * slot, 12) and (manager, continuation slot, 3) from SuspendActionTask, (cleaner, continuation slot, cleaner)
 * for the CACHED_FILES bit of SuspendActionTask's clear, and (20, continuation slot, store) from HistoryClearer.
 * Only the cached-files step shows its work (the app's cache directory, as BrowserTaskLambda clears it for
 * AppComponents); kinds 3, 8, 12 and 20 show none in any file and do nothing (8 yields no file).
 */
class BackgroundTask private constructor(
    private val kind: Int,
    private val target: Any?,
    private val query: String?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /** DelegatingHolder2's and SuspendActionTask's form: (target, the compiled lambda's continuation slot, kind). */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, target, null)

    /** SuspendActionTask kind 26's form: (model, query, continuation slot, kind). */
    constructor(model: Any?, query: String, completion: Continuation<*>?, kind: Int) : this(kind, model, query)

    /** SuspendActionTask kind 28's CACHED_FILES form: (cleaner, continuation slot, cleaner). */
    constructor(cleaner: BrowsingDataCleaner, completion: Continuation<*>?, owner: BrowsingDataCleaner) :
        this(CACHED_FILES, owner, null)

    /** HistoryClearer's form: (kind, continuation slot, store). */
    constructor(kind: Int, completion: Continuation<*>?, target: Any?) : this(kind, target, null)

    /** The Function2 form that hr0.x / withContext take from Java-shaped callers. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): Any? {
        when (kind) {
            CACHED_FILES -> KoinJavaComponent.get<Context>(Context::class.java).cacheDir.deleteRecursively()
            8 -> return null
        }
        return Unit
    }

    private companion object {
        /** Not a creator's number: the cached-files form passes the cleaner twice and no kind. */
        const val CACHED_FILES = -1
    }
}
