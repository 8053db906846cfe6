package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The swipe settings the action swipe page's count collectors read (ActionSwipeFlowCollectorA/B/C): one count source per
 * swipe type (one, two, three fingers). No file builds one; the one-finger list is a [SwipeCountSource] (SwipeGestureList).
 */
interface SwipeGestureSettings {
    val dataSource: SwipeCountSource
    val secondDataSource: SwipeCountSource
    val thirdDataSource: SwipeCountSource
}

/** A swipe type's gestures as their count: [valueFlow] emits the number of gestures, again after each load or save. */
interface SwipeCountSource {
    val valueFlow: Flow<Int>
}
