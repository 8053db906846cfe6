package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: DecodingSource.java:35 kind 0; DecodingSource.java:43 kind 1.
 * DecodingSource.decodeFrom (0) and encodeTo (1) run it on the IO dispatcher; RemoteDataSource's contract (what is
 * decoded into the target file, what encodeTo writes) is in no file, so each kind does nothing.
 */
class SourceLambda(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
            1 -> Unit
        }
    }
}
