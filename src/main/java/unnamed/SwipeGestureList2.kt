/*
 * Holds swipe gesture items as a mutable list that forwards every list operation to one ArrayList,
 * and syncs it with swipe_gestures.json through a TypedHolder. loadItems replaces the contents
 * with what the store reads on Dispatchers.IO; saveItems hands the current contents to the store,
 * and refresh and sync both reuse that write.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SwipeGestureList2(si: FileDirectoryProvider) : StateFlowCollector2, TertiarySwipeCollection, MutableList<SwipeItem> {
    /**
     * Backing storage for all list members; iterators and subList are views of it, not copies.
     */
    val items = ArrayList<SwipeItem>()
    /**
     * One store serves both loading and saving.
     */
    val store = TypedHolder(si, "swipe_gestures.json")

    override val size: Int get() = items.size

    override fun get(index: Int): SwipeItem = items[index]

    override fun set(index: Int, element: SwipeItem): SwipeItem = items.set(index, element)

    override fun add(index: Int, element: SwipeItem) = items.add(index, element)

    override fun removeAt(index: Int): SwipeItem = items.removeAt(index)

    override fun add(element: SwipeItem): Boolean = items.add(element)

    override fun addAll(index: Int, elements: Collection<SwipeItem>): Boolean = items.addAll(index, elements)

    override fun addAll(elements: Collection<SwipeItem>): Boolean = items.addAll(elements)

    override fun clear() = items.clear()

    override fun contains(element: SwipeItem): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<SwipeItem>): Boolean = items.containsAll(elements)

    override fun indexOf(element: SwipeItem): Int = items.indexOf(element)

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): MutableIterator<SwipeItem> = items.iterator()

    override fun lastIndexOf(element: SwipeItem): Int = items.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<SwipeItem> = items.listIterator()

    override fun listIterator(index: Int): MutableListIterator<SwipeItem> = items.listIterator(index)

    override fun remove(element: SwipeItem): Boolean = items.remove(element)

    override fun removeAll(elements: Collection<SwipeItem>): Boolean = items.removeAll(elements)

    override fun retainAll(elements: Collection<SwipeItem>): Boolean = items.retainAll(elements)

    /**
     * Changes made through this view reach items; structural changes to items outside it
     * invalidate it.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<SwipeItem> = items.subList(fromIndex, toIndex)

    suspend fun loadItems() {
        // Loading runs on Dispatchers.IO. The result replaces the contents wholesale.
        val list = CoroutineLaunchers.withContext(Dispatchers.IO, SettingsLoader2(store, null)) as List<SwipeItem>
        // Cleared only after loading returns, so a failed load leaves the old items in place.
        clear()
        addAll(list)
    }

    override suspend fun saveItems() {
        // Saves whatever the list holds now, including items added since the last load.
        val list = ListUtils.toList(this)
        store.runInBackground(list)
    }

    /** The three-finger list as SwipeFragment edits it (TertiarySwipeCollection): written back after each edit. */
    override suspend fun refresh() = saveItems()

    /** The same write-back on the caller's continuation (SettingsWaitAction). */
    override fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { saveItems() }.startCoroutineUninterceptedOrReturn(continuation)
}
