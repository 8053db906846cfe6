// Named only by ComponentHolder kind 3 (a toolbar button's gestures) that no file creates; members from those calls:
// the action each gesture runs and whose icon the button shows in that gesture's state.
package unnamed

class SharedStateHolder2(
  @JvmField var tapAction: BrowserAction,
  @JvmField var longPressAction: BrowserAction,
  @JvmField var doubleTapAction: BrowserAction,
  @JvmField var swipeUpAction: BrowserAction,
  @JvmField var swipeDownAction: BrowserAction,
  @JvmField var swipeHorizontalAction: BrowserAction,
)
