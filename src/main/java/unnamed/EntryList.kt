/*
 * A MutableList of ItemEntry that delegates to items, loads its contents from a source that the
 * database creates lazily, and writes them back to that source. reloadFromSource replaces the
 * contents with what is loaded on the IO dispatcher. applyChanges sends a snapshot of the contents
 * back to the source. Both then publish active and total counts through countFlow. Edits made
 * through the list methods do not update the counts until one of these two runs.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class EntryList private constructor(
    private val database: EntryDatabase,
    // 생성자 위임 패턴을 사용하여, Kotlin 내장 리스트에게 모든 프로퍼티를 위임함.
    @JvmField val items: ArrayList<ItemEntry>,
) : MutableList<ItemEntry> by items {

    constructor(database: EntryDatabase) : this(database, ArrayList())

    /**
     * fromDataSource is called once, on the first reload or applyChanges, not at construction.
     */
    private val lazyItemSource = lazy { database.fromDataSource() }

    /**
     * The first value is the active count and the second is the size; it stays at (0, 0) until a
     * reload or applyChanges.
     */
    private val countState: MutableStateFlow<ListCount> = MutableStateFlow(ListCount(0, 0))

    val countFlow: StateFlow<ListCount> = countState.asStateFlow()

    /** The scope SwitchProvider kind 23 (no creator) builds an ItemSource over: no file sets it. */
    @JvmField
    var scope: kotlinx.coroutines.CoroutineScope? = null

    suspend fun reloadFromSource() {
        val cachedInstance = lazyItemSource.value

        val fetchedArray = withContext(Dispatchers.IO) {
            cachedInstance.loadItems()
        }

        // Items are cleared only after loading returns, so a load that throws leaves the old
        // contents and counts in place.
        items.clear()
        items.addAll(fetchedArray)

        // For example, 5 loaded items with 3 active give ListCount(3, 5).
        val activeCount = items.count { it.isActive() }
        countState.value = ListCount(activeCount, items.size)
    }

    suspend fun applyChanges() {
        // This copy gives the IO call a fixed list even if items is edited while it runs.
        val currentItems = items.toList()

        val cachedInstance = lazyItemSource.value

        withContext(Dispatchers.IO) {
            cachedInstance.applyChanges(currentItems)
        }

        // The counts come from items after the write, so they reflect any edits made during it,
        // not the snapshot that was sent.
        val activeCount = items.count { it.isActive() }
        countState.value = ListCount(activeCount, items.size)
    }
}
