package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation

/**
 * Edits made through the MutableList methods change only items; countState is updated by load and
 * save alone, so it can lag behind size until one of them finishes.
 */
class SessionItemList(
    val repository: GestureRepository,
    val storage: StrokeStore,
) : MutableList<GestureEntry> {
    @JvmField
    val items = ArrayList<GestureEntry>()
    /**
     * Separate from items: the list methods never touch these events, and only addRecent adds to
     * them.
     */
    val recentEvents = xl()
    /** [recentEvents] under GestureHistoryFragment's name (its clear menu empties it). */
    @JvmField
    val history = recentEvents
    val countState: MutableStateFlow<Any?> = MutableStateFlow(0)
    val timestampState: MutableStateFlow<Any?> = MutableStateFlow(0L)
    val countFlow = countState.asStateFlow()
    val timestampFlow = timestampState.asStateFlow()

    override fun addAll(elements: Collection<GestureEntry>): Boolean {
        return items.addAll(elements)
    }

    override fun listIterator(index: Int): MutableListIterator<GestureEntry> {
        return items.listIterator(index)
    }

    override fun add(index: Int, element: GestureEntry) {
        items.add(index, element)
    }

    override fun removeAt(index: Int): GestureEntry {
        return items.removeAt(index)
    }

    override fun add(element: GestureEntry): Boolean {
        return items.add(element)
    }

    override fun addAll(index: Int, elements: Collection<GestureEntry>): Boolean {
        return items.addAll(index, elements)
    }

    // Keeps at most 100 events, newest first, and publishes the time of the change.
    fun addRecent(event: RecentEvent) {
        val recent = recentEvents
        // The size check runs before the insert.
        if (recent.q >= 100) {
            recent.t()
        }
        recent.addFirst(event)
        // Stamped after every add, so two events in the same millisecond publish the same value.
        timestampState.value = System.currentTimeMillis()
    }

    override fun clear() {
        items.clear()
    }

    override fun contains(element: GestureEntry): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<GestureEntry>): Boolean {
        return items.containsAll(elements)
    }

    // Replaces the entries with the ones loaded from the repository.
    @Suppress("UNCHECKED_CAST")
    fun load(continuation: r01): Any? {
        // Reuse the frame when resuming, otherwise start a new one.
        val frame = if (continuation is LoadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // The sign bit marks a resumed call; clearing it leaves the step number, 0 or 1, for
            // the when below.
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            LoadContinuation(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                g87.M(result)
                // Set before the suspending call so a resume continues at step 1 with the loaded
                // list in result.
                frame.label = 1
                Dispatchers.Default
                result = rw0.F(Dispatchers.IO, LoadGesturesTask(repository, null), frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> g87.M(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val list = result as List<GestureEntry>
        // Clear first so the new list replaces the old one instead of being appended; an empty
        // result leaves the list empty.
        clear()
        addAll(list)
        // Published after the replace, so the count always matches the freshly loaded entries.
        countState.value = items.size
        return Unit
    }

    /**
     * LoadContinuation's resume (the frame load suspends with): load's step 1 on that frame, since load takes an r01
     * and the Java frame is not one: the loaded list replaces the entries and the count is published.
     */
    @Suppress("UNCHECKED_CAST")
    fun reloadItems(frame: LoadContinuation): Any? {
        frame.label = frame.label and Int.MAX_VALUE
        g87.M(frame.result)
        val list = frame.result as List<GestureEntry>
        clear()
        addAll(list)
        countState.value = items.size
        return Unit
    }

    override fun get(index: Int): GestureEntry {
        return items[index]
    }

    override fun indexOf(element: GestureEntry): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<GestureEntry> {
        return items.iterator()
    }

    override fun lastIndexOf(element: GestureEntry): Int {
        return items.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<GestureEntry> {
        return items.listIterator()
    }

    /** load as a suspend call (the Koin definition's first lookup); load takes the Java frame type, so a pass-through frame. */
    suspend fun loadItems() {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { load(object : r01(it) { override fun q(result: Any?) = result }) }
    }

    /** save as a suspend call, under the name the details screen's IO tasks use (FileQueryCoroutine). */
    suspend fun syncItems() {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { save(it) }
    }

    // Writes a snapshot of the entries to the repository.
    fun save(continuation: Continuation<Any?>): Any? {
        // Reuse the frame when resuming, otherwise start a new one.
        val frame = if (continuation is SaveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SaveContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                g87.M(result)
                // Built only at step 0; a resume at step 1 does not rebuild it.
                val snapshot = vp0.Q0(this)
                frame.label = 1
                Dispatchers.Default
                val saved = rw0.F(Dispatchers.IO, SaveGesturesTask(repository, snapshot, null), frame)
                if (saved === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> g87.M(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Taken from the current size, which can differ from the snapshot if the list changed
        // while the save was suspended.
        countState.value = items.size
        return Unit
    }

    override fun remove(element: GestureEntry): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<GestureEntry>): Boolean {
        return items.removeAll(elements)
    }

    override fun retainAll(elements: Collection<GestureEntry>): Boolean {
        return items.retainAll(elements)
    }

    override fun set(index: Int, element: GestureEntry): GestureEntry {
        return items.set(index, element)
    }

    override val size: Int
        get() = items.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<GestureEntry> {
        return items.subList(fromIndex, toIndex)
    }
}
