// Names that the filter-list reload step (restoreTabs and the FilterListLoader2 it runs) uses and no file declares;
// members from those calls. restoreTabs stores FilterListLoader2's first value as the engine state and
// hands the engine state back in as its index, so that index is the FilterEngineState.
package unnamed

import androidx.collection.IntList
import androidx.collection.MutableIntSet
import kotlinx.coroutines.sync.Mutex

/** The engine state FilterListLoader2 reads (its list ids) and builds anew. */
typealias Store2 = FilterEngineState

/** The token hashes the engine never looks up (host.filterCache), handed on to the rule compiler. */
typealias IntList2 = MutableIntSet

/** FilterListLoader2's result: the new engine state and the rule-set summary that restoreTabs stores. */
typealias FilterLoadResult = Pair<FilterEngineState, CapacityHint>

/** The list ids of the loaded filter lists, one per list position. */
val FilterEngineState.ids: IntList get() = listIdByIndex

/** The token hashes to skip when the engine has none yet: an empty set. */
val noOpPolicy: MutableIntSet get() = MutableIntSet(0)

/** The lock that the list loaders share while they add to the common lists. */
fun SharedLoadState(): Mutex = Mutex()

/** Joined as CoroutineUtils.throwOnFailure is. */
object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtils.throwOnFailure(result)
}

/** The ids or size pairs FilterListLoader2 gathers, each once: a LinkedHashSet, then a list of them in first-seen order. */
object SetBuilders {
    fun create(): MutableSet<Any?> = LinkedHashSet()

    fun build(set: MutableSet<Any?>): List<Any?> = set.toList()
}

/** One filter list's primary and secondary sizes. */
typealias CountPair = Pair<Int, Int>
