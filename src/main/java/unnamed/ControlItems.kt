package unnamed

/** A quick-control item: the quick-control sets (FileParams kind 4) hold swipe actions. */
typealias ControlItem = SwipeAction

/** A disabled swipe action is not shown (the bars' loads leave out the disabled ones the same way). */
fun SwipeAction.isHidden(): Boolean = disabled
