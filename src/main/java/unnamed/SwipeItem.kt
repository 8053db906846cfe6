package unnamed

/** SwipeGestureList2's name for the swipe gesture (id, moves, action): SwipeArgs. */
typealias SwipeItem = SwipeArgs
