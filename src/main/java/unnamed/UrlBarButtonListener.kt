// The URL bar's button listener: the swipe buttons call SwipeListener, and TypedHolder kind 8 (the bar's per-action
// callback, IconDispatcher) runs what each gesture stands for. One role under two names, joined here (DEVELOPERS step 1).
package unnamed

import android.graphics.drawable.Drawable

/**
 * Hands a button's gestures on to [dispatcher]: SwipeableImageView's six state calls in SwipeGestureDetector's order
 * (up, down, left, right, long press, tap) and SwipeTextButton's swipes and long press.
 */
class UrlBarButtonListener(private val dispatcher: IconDispatcher) : SwipeListener {
    override fun onOpened() = dispatcher.onUp()

    override fun onClosed() = dispatcher.onDown()

    override fun onError() = dispatcher.onLeft()

    override fun onLoading() = dispatcher.onRight()

    override fun onReady() = dispatcher.onLongPress()

    override fun onRefresh() = dispatcher.onPress()

    override fun getDrawableFor(state: ActionState, showLongPress: Boolean): Drawable? =
        dispatcher.getStateDrawable(state, showLongPress)

    override fun onSwipeUp() = dispatcher.onUp()

    override fun onSwipeDown() = dispatcher.onDown()

    override fun onSwipeLeft() = dispatcher.onLeft()

    override fun onSwipeRight() = dispatcher.onRight()

    override fun onLongPress() = dispatcher.onLongPress()

    /** IconDispatcher has no double tap: a double tap runs nothing of its own. */
    override fun onDoubleTap() {}
}
