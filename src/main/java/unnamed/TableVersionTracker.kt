/*
 * Keeps one observable value, either a TableVersionState or an IntArray of per-table versions,
 * depending on the constructor used. Both updaters loop on compare-and-set, so concurrent callers
 * never overwrite each other's change. The no-argument constructor pairs with version and
 * updateState, and the sized constructor pairs with incrementVersions. Calling a member of the
 * other pair fails its cast.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class TableVersionTracker {
    val state: ObservableValue<Any>

    constructor() {
        state = observableValue<Any>(TableVersionInitial.INITIAL)
    }

    constructor(size: Int) {
        state = observableValue<Any>(IntArray(size))
    }

    val version: TableVersionState get() = state.value as TableVersionState

    suspend fun emit(collector: ThirdPartyCookieFlowCollector) {
        state.collect(collector)
    }

    fun updateState(newState: TableVersionState) {
        while (true) {
            val prev = state.value
            val current = prev as TableVersionState
            // A pending state and a result at least as new as newState are kept.
            val next = when {
                current is TableVersionUnset -> newState
                current == TableVersionInitial.INITIAL -> newState
                current is TableVersionResult ->
                    if (newState.version <= current.version) current else newState
                current is TableVersionPending -> current
                else -> throw NoWhenBranchMatchedException()
            }
            // The loop retries if another thread changed the value after it was read.
            if (state.compareAndSet(prev, next)) {
                return
            }
        }
    }

    /**
     * Increments the version of each table in [tableIds].
     */
    fun incrementVersions(tableIds: Set<Int>) {
        // An empty set leaves the state untouched, so observers get no new array.
        if (tableIds.isNotEmpty()) {
            while (true) {
                val prev = state.value
                val versions = prev as IntArray
                // For example, with ids {1} and versions [0,2,0], the result is [0,3,0]. Ids
                // outside the array are ignored.
                val next = IntArray(versions.size) { id ->
                    if (tableIds.contains(id)) versions[id] + 1 else versions[id]
                }
                if (state.compareAndSet(prev, next)) {
                    return
                }
            }
        }
    }
}
