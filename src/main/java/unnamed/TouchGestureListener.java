/*
 * Turns gesture callbacks for one bound item into tab events sent to the browser of the
 * TabCollection held in the host's holder. A vertical drag past the configured distance sends
 * faviconState when moving down or hoverState when moving up, at most once per touch sequence. A
 * single tap on a collapsed item prepares the tab menu and sets tapActive, which steers the
 * double-tap and confirmed-tap handlers. Every callback returns false, so it never consumes the
 * event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Ref;

/**
 * Forwards taps, double taps and vertical swipes on an item to the tab browser.
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ActionItem host;
    /**
     * Read once when the listener is built. Zero or a negative value turns swipe detection off in
     * onScroll.
     */
    public final int swipeThreshold = AppContainer.INSTANCE.getBrowserSettings().getSwipeGestureDistance();
    public boolean scrollTriggered;
    public boolean tapActive;

    public TouchGestureListener(@NonNull ActionItem host) {
        this.host = host;
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent prev, @NonNull MotionEvent cur, float dx, float dy){
        ActionItem bind = host;
        int i = bind.position;
        Ref.ObjectRef holder = bind.holder;
        if (prev != null && !scrollTriggered && swipeThreshold > 0) {
            float dY = cur.getRawY() - prev.getRawY();
            // Raw screen Y is used, and the cast truncates toward zero. With a threshold of 100, a
            // start at 400 and a current point of 520, ty is 120 and faviconState is sent. A move
            // of 100.9 gives 100, which does not fire.
            int ty = (int) dY;

            if (ty > swipeThreshold) {
                scrollTriggered = true;
                View view = bind.view;
                BrowserProvider card =
                        ((TabCollection) holder.element).browser;
                card.dispatchTabEvent(
                        ((TabCollection) holder.element).faviconState,
                        i, view);
            }
            if (ty < -swipeThreshold) {
                scrollTriggered = true;
                View view = bind.view;
                BrowserProvider card =
                        ((TabCollection) holder.element).browser;
                card.dispatchTabEvent(
                        ((TabCollection) holder.element).hoverState,
                        i, view);
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(@NonNull MotionEvent ev) {
        // tapActive is true only when the preceding onSingleTapUp hit a collapsed item. In that
        // case pinnedState is sent; otherwise loadingState is sent.
        if (tapActive){
            ActionItem bind = host;
            int i = bind.position;
            Ref.ObjectRef holder = bind.holder;
            View view = bind.view;
            BrowserProvider card =
                    ((TabCollection) holder.element).browser;
            card.dispatchTabEvent(
                    ((TabCollection) holder.element).pinnedState,
                    i, view);

        } else {
            ActionItem bind = host;
            int i = bind.position;
            Ref.ObjectRef holder = bind.holder;
            View view = bind.view;
            BrowserProvider card =
                    ((TabCollection) holder.element).browser;
            card.dispatchTabEvent(
                    ((TabCollection) holder.element).loadingState,
                    i, view);
        }
        return false;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent ev) {
        // Each new touch sequence clears the swipe latch, so one swipe event can fire per gesture.
        scrollTriggered = false;
        return false;
    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        // Cleared first so that only the collapsed branch leaves it set.
        tapActive = false;
        ActionItem bind = host;
        int i = bind.position;
        if (bind.expanded) {
            Ref.ObjectRef holder = bind.holder;
            // An expanded item sends pinnedState at once only while loading is running or
            // disabled. An idle tap waits for onSingleTapConfirmed, which GestureDetector sends
            // only when no double tap follows.
            if (((LoadingState) ((TabCollection) holder.element).loadingState).isRunning()
            || ((TabCollection) holder.element).loadingState.isDisabled()) {
                View view = bind.view;
                BrowserProvider card =
                        ((TabCollection) holder.element).browser;
                card.dispatchTabEvent(
                        ((TabCollection) holder.element).pinnedState,
                        i, view);
            }
        } else {
            Ref.ObjectRef holder = bind.holder;
            BrowserProvider card =
                    ((TabCollection) holder.element).browser;
            card.prepareTabMenu(i);
            tapActive = true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
        ActionItem bind = host;
        Ref.ObjectRef holder = bind.holder;
        // This is skipped when onSingleTapUp already prepared the tab menu, and also when the
        // loading state is running or disabled, since onSingleTapUp already handled that case.
        if (
                !tapActive &&
                !((LoadingState) ((TabCollection) holder.element).loadingState).isRunning()
                && !((TabCollection) holder.element).loadingState.isDisabled()) {
            int i = bind.position;
            View view = bind.view;
            BrowserProvider card =
                    ((TabCollection) holder.element).browser;
            card.dispatchTabEvent(
                    ((TabCollection) holder.element).pinnedState,
                    i, view);
        }
        return false;
    }
}
