// Named only by OpenUrlAction2 cases 1, 8 and 9 that no file creates; members from those calls.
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

/**
 * Case 8's IO step (kind 17, the result holder, the host, the new list): no file shows how the host adds a list,
 * so nothing is added and the result stays empty, which case 8 reports as a failed subscription.
 */
class AddFilterListTask(
    private val kind: Int,
    private val result: Ref.ObjectRef<FilterList?>,
    private val host: FilterListHost,
    private val filterList: FilterList,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Case 9's store of the tabs' saved states; no member is called. */
interface DatabaseTabStateStore

/** Case 9's IO read of one tab's saved state (store, tab id, kind 6): no file shows the read, so no state is found. */
class LoadTabStateTask(private val store: DatabaseTabStateStore, private val id: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
