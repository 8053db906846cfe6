package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that BerryApplication.onCreate launches in AppComponents' scope as
 * (PackageManagerWrapper, continuation slot, 1); no file declares it. No file shows what kind 1 does with the
 * asset helper, so it does nothing.
 */
class PackageWrapperTask(
    private val wrapper: PackageManagerWrapper,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> Unit
        }
    }
}
