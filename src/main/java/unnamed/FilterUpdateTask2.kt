package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * AdBlockSetup's withContext block (the lesser of two shapes named FilterUpdateTask; mode, the compiled lambda's continuation slot, the setup): clears the data that
 * mode's ClearDataType bits name, as AppComponents.clearBrowserData does (SuspendActionTask kind 28 launches one job per
 * set bit on the Koin-bound BrowsingDataCleaner; withContext waits for them as children of its scope).
 */
class FilterUpdateTask2(private val mode: Int, completion: Continuation<*>?, setup: AdBlockSetup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cleaner = KoinJavaComponent.get<BrowsingDataCleaner>(BrowsingDataCleaner::class.java)
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendActionTask(mode, null, cleaner).h(scope, c) }
    }
}
