package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: LambdaDispatcher.java:95 kind 3.
 * Kind 3 (privacy > clear data, OK: the fragment and the chosen ClearDataType flags) clears that data as
 * AppComponents.clearBrowserData does: SuspendActionTask kind 28, one job per set bit.
 */
class SettingsSuspendBlock(
    private val privacySettingsFragment: Any?,
    private val newValue: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendActionTask(newValue as Int, null, BrowsingDataCleaner()).h(scope, c) }
        }
    }
}
