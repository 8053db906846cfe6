/*
 * Turns a drag that leaves a view into touches on a popup list. While idle, onTouch tracks down,
 * move and up events; once the pointer leaves the view bounds plus touch slop, it asks the
 * subclass to show its popup and switches to forwarding. While forwarding, each event is moved
 * into the popup content's coordinates and handed to that content with the tracked pointer id.
 * When the content stops consuming or the gesture ends, the popup is dismissed. Tap and long-press
 * runnables are posted on down and removed on up, cancel, drag-out or detach.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * True while events go to the popup; rewritten at the end of every onTouch call.
     */
    public boolean handling;
    /**
     * Pointer id recorded at ACTION_DOWN and reused for forwarding; reset to -1 on detach.
     */
    public int activePointerId;
    /**
     * One scratch buffer serves both the view and the content screen lookups in turn.
     */
    public final int[] locationOnScreen = new int[2];
    public ForwardingRunnable longPressRunnable;
    /**
     * Midpoint of the tap and long-press timeouts: with 100 ms and 500 ms this is 300 ms.
     */
    public final int longPressTimeout;
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public ForwardingRunnable tapRunnable;

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        // Registration lets detach clear the forwarding state.
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Removes whichever of the two runnables has been created; one not yet created is skipped.
     */
    public final void cancelPendingCallbacks() {
        ForwardingRunnable longPress = this.longPressRunnable;
        View view = this.view;
        if (longPress != null) {
            view.removeCallbacks(longPress);
        }
        ForwardingRunnable tap = this.tapRunnable;
        if (tap != null) {
            view.removeCallbacks(tap);
        }
    }

    public abstract ActionSheet getPopupWindow();

    public abstract boolean showPopup();

    /**
     * Always returns true unless overridden, so in onTouch the expression !dismissPopup() is false
     * and forwarding stops once the content no longer consumes events.
     */
    public boolean dismissPopup() {
        ActionSheet popup = getPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasHandling = this.handling;
        View view = this.view;
        boolean handling = false;
        if (wasHandling) {
            // Forward the event to the popup's list in its own coordinates
            boolean forwarded = false;
            ActionSheet popup = getPopupWindow();
            if (popup != null && popup.isShowing()) {
                ListPopupMenuView content = popup.getContent();
                if (content != null && content.isShown()) {
                    // A history-free copy is shifted and forwarded so the original event stays
                    // untouched; the copy is recycled right after.
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                    int[] location = this.locationOnScreen;
                    // Adding the view's screen origin and subtracting the content's converts
                    // coordinates: a view at (100,200), content at (50,400) and a touch at (10,10)
                    // give (60,-190).
                    view.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    content.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean consumed = content.forwardEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = event.getActionMasked();
                    // 1 = ACTION_UP, 3 = ACTION_CANCEL end the forwarding
                    forwarded = consumed && actionMasked != 1 && actionMasked != 3;
                }
            }
            // dismissPopup runs only when forwarding ended, because of the short-circuit.
            handling = forwarded || !dismissPopup();
        } else {
            if (view.isEnabled()) {
                switch (event.getActionMasked()) {
                    // ACTION_DOWN records the pointer and posts both runnables, reusing instances
                    // across gestures.
                    case 0:
                        this.activePointerId = event.getPointerId(0);
                        if (this.tapRunnable == null) {
                            this.tapRunnable = new ForwardingRunnable(this, 0);
                        }
                        view.postDelayed(this.tapRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new ForwardingRunnable(this, 1);
                        }
                        view.postDelayed(this.longPressRunnable, this.longPressTimeout);
                        break;
                    case 1:
                    case 3:
                        cancelPendingCallbacks();
                        break;
                    // ACTION_MOVE; findPointerIndex returns -1 once the tracked pointer is gone,
                    // and the event is then ignored.
                    case 2:
                        int pointerIndex = event.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            float slop = this.touchSlop;
                            float negativeSlop = -slop;
                            // Dragging out of the view (plus slop) starts forwarding
                            if (!(x >= negativeSlop) || !(y >= negativeSlop) || !(x < ((float) (view.getRight() - view.getLeft())) + slop) || !(y < ((float) (view.getBottom() - view.getTop())) + slop)) {
                                cancelPendingCallbacks();
                                // Stops the parent from intercepting, so later events of this
                                // gesture keep arriving here.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                // Forwarding starts only if the subclass reports that the popup
                                // was shown.
                                if (showPopup()) {
                                    handling = true;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            if (handling) {
                // Cancel the view's own touch handling once forwarding starts
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.handling = handling;
        // Also returns true for the event that ends forwarding, because wasHandling is still true
        // then.
        return handling || wasHandling;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Clears the forwarding flag and the pointer id, and removes the pending tap runnable.
        this.handling = false;
        this.activePointerId = -1;
        ForwardingRunnable tap = this.tapRunnable;
        if (tap != null) {
            this.view.removeCallbacks(tap);
        }
    }
}
