package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: LambdaDispatcher.java:95 kind 3.
 * KINDS_DOC
 */
class SettingsSuspendBlock(
    private val privacySettingsFragment: Any?,
    private val newValue: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> Unit
        }
    }
}
