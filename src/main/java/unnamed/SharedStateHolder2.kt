// Named only by ComponentHolder kind 3 (a toolbar button's gestures) that no file creates; members from those calls:
// the action each gesture runs and whose icon the button shows in that gesture's state.
package unnamed

class SharedStateHolder2(
  @JvmField var tapAction: Action,
  @JvmField var longPressAction: Action,
  @JvmField var doubleTapAction: Action,
  @JvmField var swipeUpAction: Action,
  @JvmField var swipeDownAction: Action,
  @JvmField var swipeHorizontalAction: Action,
)
