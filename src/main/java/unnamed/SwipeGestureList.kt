package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SwipeGestureList(store: FileStore) : Saveable, PrimarySwipeCollection, SwipeCountSource, MutableList<SwipeArgs> by mutableListOf() {

    private val loader = MeasurementHolder(store, "swipe_gestures_one.json")

    private val countFlow = MutableStateFlow(0)
    val count = countFlow.asStateFlow()

    /** The count as the settings' swipe page collects it (SwipeCountSource). */
    override val valueFlow get() = count

    suspend fun reload() {
        val items = withContext(Dispatchers.IO) {
            loader.fetch()
        }
        // The list is replaced only after loading succeeds, so a failed fetch leaves the old
        // items.
        clear()
        addAll(items)

        // count is updated only after the contents are replaced.
        countFlow.value = size
    }

    override suspend fun saveItems() {
        // toList passes a copy, so later edits do not change what is saved.
        loader.processList(this.toList())
        countFlow.value = size
    }

    /** SwipeCollection's write-back after an edit (PeriodicRefreshLambda, run after each add, change or removal). */
    override suspend fun refresh() = saveItems()

    /** SwipeCollection's write-back (SettingsWaitAction, a row's switch): saveItems on the caller's continuation. */
    override fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { saveItems() }.startCoroutineUninterceptedOrReturn(continuation)
}
