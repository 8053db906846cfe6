// The swipe button's gesture state; ActionButtonCallback.getStateDrawable picks the icon by its ordinal (0 and 1
// press, 2 long press, 3 up, 4 down, 5 left, 6 right), as TypedHolder does with its own state.
package unnamed

enum class ActionState { IDLE, PRESS, LONG_PRESS, UP, DOWN, LEFT, RIGHT }
