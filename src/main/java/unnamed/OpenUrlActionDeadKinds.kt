// Named only by OpenUrlAction2 case 1 that no file creates; members from that call.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Case 1's source of the four counts; no member is called. */
interface ResolverSource

/**
 * Case 1's task (first, source, second, third, fourth): fills the four counters from the source.
 * No file shows what is counted, so the counters keep their values.
 */
class CountTask(
    private val first: Ref.IntRef,
    private val source: ResolverSource,
    private val second: Ref.IntRef,
    private val third: Ref.IntRef,
    private val fourth: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Case 1's result: the four counts in the order the task fills them. */
data class Counts(val first: Int, val second: Int, val third: Int, val fourth: Int)
