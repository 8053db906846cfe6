// TextViews kind 15 names SwipeAction (the swipe button's actions) so, in getStateDrawable's order: first press,
// second long press, third up, fourth down, fifth left, sixth right (TypedHolder reads the same fields by name).
package unnamed

typealias ButtonActions = SwipeAction

val SwipeAction.firstAction: Action get() = press

val SwipeAction.secondAction: Action get() = longPress

val SwipeAction.thirdAction: Action get() = up

val SwipeAction.fourthAction: Action get() = down

val SwipeAction.fifthAction: Action get() = left

val SwipeAction.sixthAction: Action get() = right
