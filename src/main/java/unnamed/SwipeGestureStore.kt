// The two-finger swipe list (ServiceDefinitions2 kind 16, beside kind 15's one-finger SwipeGestureList and kind 17's
// SwipeGestureList2; SwipeGestureRepository takes the three in that order): SwipeFragment looks it up as
// SecondarySwipeCollection. Kept in its own JSON list file, as SwipeGestureList keeps the one-finger list.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SwipeGestureStore(@JvmField val directories: FileDirectoryProvider) : SecondarySwipeCollection,
    MutableList<SwipeArgs> by mutableListOf() {

    private val file = MeasurementHolder(directories, "swipe_gestures_two.json")

    /** Reads the stored list back (Koin's first lookup, as SwipeGestureList.reload). */
    suspend fun reload() {
        val items = file.fetch()
        clear()
        addAll(items)
    }

    /** Writes the list back after an edit (PeriodicRefreshLambda). */
    override suspend fun refresh() = file.processList(toList())

    /** Writes the list back (SettingsWaitAction, a row's switch) on the caller's continuation. */
    override fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)
}
