package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The listener of the toolbars' swipeable buttons. SwipeableImageView forwards its gesture states
 * (onOpened ... onRefresh) and asks it for the drawable of a touch state; SwipeTextButton forwards
 * its swipes, long press and double tap. Each member is one that a button calls.
 */
public interface SwipeListener {
    void onOpened();

    void onClosed();

    void onError();

    void onLoading();

    void onReady();

    void onRefresh();

    /** The drawable to show for the touch state; null keeps the current one. */
    Drawable getDrawableFor(ActionState state, boolean showLongPress);

    void onSwipeUp();

    void onSwipeDown();

    void onSwipeLeft();

    void onSwipeRight();

    void onLongPress();

    void onDoubleTap();
}
