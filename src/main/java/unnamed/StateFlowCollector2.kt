package unnamed

/**
 * The saved gesture list of one swipe type, as SwipeGestureList2 keeps it: a list of gestures that
 * saveItems writes back. CheckableItemAdapter (kind 4, SwipeFragment's rows) lists it.
 */
interface StateFlowCollector2 : MutableList<SwipeItem> {
    suspend fun saveItems()
}
