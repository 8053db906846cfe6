/*
 * A WebView subclass that acts as a vertical nested-scrolling child, so a parent such as a
 * collapsing toolbar can take part of each drag and fling. Touch moves go first to the parent
 * through dispatchNestedPreScroll and then dispatchNestedScroll, and the WebView's own scrolling
 * is left to super.onTouchEvent. Flings, from a finger lift or from flingScroll, run on an
 * OverScroller that computeScroll steps once per animation frame, sharing each step with the
 * parent before clamping it to the page. Outside listeners can observe scrolls, veto touches and
 * swap action-mode callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewParent;
import android.view.textclassifier.TextClassifier;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public final class NestedScrollView2 extends HookWebView implements NestedScrollingChild {
    /**
     * Forwards every nested-scroll start, dispatch and stop to the parent; both the touch and the
     * fling paths use it.
     */
    public final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * Drives flings only; computeScroll reads its position each frame, and a new touch aborts it.
     */
    public final OverScroller scroller;
    /**
     * Despite the name, both touch and fling code pass this array in the offset-in-window slot, so
     * it receives how far the view moved in the window.
     */
    public final int[] scrollConsumed;
    /**
     * Receives the amounts the parent consumed in both dispatch calls; it is zeroed before each
     * dispatch so stale values are never subtracted.
     */
    public final int[] scrollOffset;
    /**
     * -1 means no pointer is tracked; set on down, switched on pointer down or up, cleared on up
     * or cancel.
     */
    public int activePointerId;
    /**
     * Obtained on the first touch event and recycled and nulled on up or cancel.
     */
    public VelocityTracker velocityTracker;
    /**
     * Becomes true once vertical movement exceeds the touch slop and stays true until up or
     * cancel.
     */
    public boolean isBeingDragged;
    /**
     * Scroller position seen at the previous fling frame, so each frame turns absolute positions
     * into a delta.
     */
    public int lastX;
    public int lastY;

    /**
     * Y of the active pointer at the last move, shifted by how far the view itself moved so the
     * next delta counts only finger travel.
     */
    public int lastMotionY;
    /**
     * Total distance the view moved in the window during this gesture, reset on down and added to
     * a copy of each event so velocity is measured in stable coordinates.
     */
    public int nestedYOffset;

    /**
     * The listener may return a replacement callback; a null result keeps the original.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        rk2 listener = getActionModeStartListener();
        if (listener != null) {
            ActionMode.Callback newCallback = (ActionMode.Callback) listener.k(callback);
            if (newCallback != null) {
                callback = newCallback;
            }
        }
        return super.startActionMode(callback, type);
    }

    //==============================================================================================
    // Initialize
    //==============================================================================================

    public NestedScrollView2(Context context) {
        super(context);
        scroller = new OverScroller(context);
        scrollConsumed = new int[2];
        scrollOffset = new int[2];
        // No pointer is tracked until the first ACTION_DOWN.
        activePointerId = -1;

        setNestedScrollingEnabled(true);
    }

    //==============================================================================================
    // Scroll computation
    //==============================================================================================

    @Override
    public int getHorizontalScrollRemaining() {
        // Distance left to the right end, never negative: range 1000, extent 400 and offset 500
        // give 100, while offset 700 gives 0.
        return Integer.max(0, super.computeHorizontalScrollRange() -
                super.computeHorizontalScrollExtent() -
                super.computeHorizontalScrollOffset());
    }

    @Override
    public int getVerticalScrollRemaining() {
        return Integer.max(0, super.computeVerticalScrollRange() -
                super.computeVerticalScrollExtent() -
                super.computeVerticalScrollOffset());
    }

    /**
     * Flings from the current offsets with unbounded limits and no overscroll, so the scroller
     * never stops at the page edge; computeScroll clamps each step and aborts the fling once
     * vertical motion is left over.
     */
    public void startFling(int velocityX, int velocityY) {
        int offsetX = super.computeHorizontalScrollOffset();
        int offsetY = super.computeVerticalScrollOffset();
        scroller.fling(offsetX, offsetY,
                velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                0, 0

        );
        childHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL,
                ViewCompat.TYPE_NON_TOUCH);
        // Starting lastX and lastY at the fling origin makes the first frame's delta relative to
        // where the fling began.
        lastX = super.computeHorizontalScrollOffset();
        lastY = super.computeVerticalScrollOffset();
        // Schedules the first computeScroll frame; each later frame schedules the next.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        OverScroller scroller = this.scroller;
        // Nothing to do when no fling is running or it has ended.
        if (!scroller.computeScrollOffset()) {
            return;
        }

        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // Turns the scroller's absolute position into movement since the previous frame.
        int dx = x - this.lastX;
        int dy = y - this.lastY;
        this.lastX = x;
        this.lastY = y;

        int[] scrollOffset = this.scrollOffset;

        scrollOffset[0] = 0;
        scrollOffset[1] = 0;

        this.childHelper.dispatchNestedPreScroll(dx, dy,
                scrollOffset, null,
                ViewCompat.TYPE_NON_TOUCH);

        // Only what the parent left over is applied to this view.
        dx -= scrollOffset[0];
        dy -= scrollOffset[1];

        if (dx != 0 || dy != 0) {
            int offsetX = super.computeHorizontalScrollOffset();
            int offsetY = super.computeVerticalScrollOffset();
            // Allowed offsets run from 0 to the scroll range minus the extent, and that is never
            // taken below 0.
            IntSpan rangeX = new IntSpan(0, Integer.max(0, super.computeHorizontalScrollRange() -
                    super.computeHorizontalScrollExtent()), 1);
            IntSpan rangeY = new IntSpan(0, Integer.max(0, super.computeVerticalScrollRange() -
                    super.computeVerticalScrollExtent()), 1);

            int newX = offsetX + dx;
            int newY = offsetY + dy;
            // True when the target lies outside the page: with rangeY.last at 600, newY 650 is
            // clamped to 600 and shouldClampY is true.
            boolean shouldClampX = !(newX >= 0 && newX <= rangeX.last);
            boolean shouldClampY = !(newY >= 0 && newY <= rangeY.last);
            this.onOverScrolled(RangeUtils.clamp(newX, rangeX),
                    RangeUtils.clamp(newY, rangeY),
                    shouldClampX,
                    shouldClampY);

            // Consumption is measured by comparing offsets before and after onOverScrolled, so it
            // counts only what actually moved.
            int consumedX = super.computeHorizontalScrollOffset() - offsetX;
            int consumedY = super.computeVerticalScrollOffset() - offsetY;
            int unconsumedDy = dy - consumedY;

            scrollOffset[0] = 0;
            scrollOffset[1] = 0;
            // Offers the parent whatever this view could not scroll, such as the part past the
            // page edge.
            this.childHelper.dispatchNestedScroll(consumedX, consumedY,
                    dx - consumedX, unconsumedDy,
                    this.scrollConsumed,
                    ViewCompat.TYPE_NON_TOUCH,
                    scrollOffset);

            // What remains is vertical motion that neither this view nor the parent took.
            dy = unconsumedDy - scrollOffset[1];
        }

        // Leftover vertical motion means the fling hit an edge that nothing absorbed, so it is
        // stopped; leftover horizontal motion does not stop it.
        if (dy != 0) {
            scroller.abortAnimation();

            stopNestedScrollInternal(ViewCompat.TYPE_NON_TOUCH);
        }

        // A finished fling ends the non-touch nested scroll; otherwise the next frame is
        // scheduled.
        if (scroller.isFinished()) {
            stopNestedScrollInternal(ViewCompat.TYPE_NON_TOUCH);
        } else {
            postInvalidateOnAnimation();
        }
    }


    //==============================================================================================
    // Nested scroll
    //==============================================================================================

    public void stopNestedScrollInternal(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * Calls through the public NestedScrollingChild interface are always sent as touch input, type
     * 0.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy,
                consumed, offsetInWindow, 0);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed,
                offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    /**
     * Routes the WebView's programmatic fling through the nested-aware fling.
     */
    @Override
    public void flingScroll(int velocityX, int velocityY) {
        startFling(velocityX, velocityY);
    }

    @Override
    public int getNestedScrollAxes() {
        // Only vertical scrolling is offered to nested parents.
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public TextClassifier getTextClassifier() {
        // Never returns null. A null result or a NullPointerException from super yields a new
        // NoOpTextClassifier.
        try {
            TextClassifier textClassifier = super.getTextClassifier();
            if (textClassifier == null) {
                return new NoOpTextClassifier();
            }
            return textClassifier;
        } catch (NullPointerException e) {
            return new NoOpTextClassifier();
        }
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /**
     * The listener sees the same clamped values after super has handled them.
     */
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        QuadCombiner listener = getOverScrollListener();
        if (listener != null) {
            listener.combine(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        QuadCombiner listener = getScrollChangeListener();
        if (listener != null) {
            listener.combine(x, y, oldX, oldY);
        }
    }

    /**
     * A listener that claims the event gets it turned into a cancel, and super is not called, so
     * the WebView sees no touch handling for it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        rk2 listener = getTouchEventInterceptor();
        if (listener != null && (boolean) listener.k(event)) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            return true;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        int action = event.getActionMasked();
        int[] scrollConsumed = this.scrollConsumed;
        // A new gesture starts with no window offset and no stale offset value.
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
            scrollConsumed[1] = 0;
        }

        // The copy, shifted by nestedYOffset, feeds only the velocity tracker and is recycled at
        // the end.
        MotionEvent vtev = MotionEvent.obtain(event);
        vtev.offsetLocation(0, nestedYOffset);

        NestedScrollingChildHelper helper = this.childHelper;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isBeingDragged && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                OverScroller scroller = this.scroller;
                // Touching during a fling stops it and ends its nested scroll.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    stopNestedScrollInternal(ViewCompat.TYPE_NON_TOUCH);
                }
                lastMotionY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                helper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL,
                        ViewCompat.TYPE_TOUCH);
                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = event.findPointerIndex(activePointerId);
                // The tracked pointer is not in this event, so the move is ignored.
                if (activePointerIndex == -1) {
                    break;
                }
                int y = (int) event.getY(activePointerIndex);
                // Positive dy means the finger moved up, which scrolls the content down.
                int dy = lastMotionY - y;
                if (!isBeingDragged && Math.abs(dy) > getTouchSlop()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isBeingDragged = true;
                    // The slop is taken off the first drag delta: with slop 8, dy 20 becomes 12
                    // and dy -20 becomes -12.
                    if (dy > 0) {
                        dy -= getTouchSlop();
                    } else {
                        dy += getTouchSlop();
                    }
                }
                if (isBeingDragged) {
                    // The parent may consume part of dy before this view scrolls; scrollOffset
                    // receives the parent's share and scrollConsumed the view's movement in the
                    // window.
                    if (this.childHelper.dispatchNestedPreScroll(0, dy, scrollOffset, scrollConsumed, ViewCompat.TYPE_TOUCH)) {
                        dy -= scrollOffset[1];
                        nestedYOffset += scrollConsumed[1];
                    }
                    lastMotionY = y - scrollConsumed[1];
                    int[] scrollOffset = this.scrollOffset;
                    scrollOffset[1] = 0;
                    // Reports nothing consumed here and the whole remaining dy as unconsumed,
                    // since the WebView's own scroll happens later in super.onTouchEvent.
                    this.childHelper.dispatchNestedScroll(0, 0, 0, dy,
                            scrollConsumed, ViewCompat.TYPE_TOUCH, scrollOffset);
                    lastMotionY -= scrollConsumed[1];
                    nestedYOffset += scrollConsumed[1];
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger becomes the active pointer, and tracking continues from its
                // position.
                lastMotionY = (int) event.getY(event.getActionIndex());
                activePointerId = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // When the active finger lifts, the pointer at index 1 or 0 takes over, and
                    // the old velocity history is cleared.
                    int newIndex = index == 0 ? 1 : 0;
                    lastMotionY = (int) event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                    if (velocityTracker != null) {
                        velocityTracker.clear();
                    }
                }
                int newIndex = event.findPointerIndex(activePointerId);
                if (newIndex != -1) {
                    lastMotionY = (int) event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                VelocityTracker tracker = velocityTracker;
                if (tracker == null) {
                    mb0.n("Required value was null.");
                    return false;
                }
                // Velocity in pixels per second, capped at the maximum.
                tracker.computeCurrentVelocity(1000, getMaximumVelocity());
                // Negated because content scrolls opposite to the finger.
                float xVelocity = -tracker.getXVelocity(activePointerId);
                float yVelocity = -tracker.getYVelocity(activePointerId);
                // Keeps only the dominant axis: with min 50, x 300 and y 1000, x is zeroed because
                // 300 < 500, then y is kept; the y check uses the already zeroed x.
                if (Math.abs(xVelocity) < getMinimumVelocity() || Math.abs(xVelocity) < Math.abs(yVelocity) / 2) {
                    xVelocity = 0;
                }
                if (Math.abs(yVelocity) < getMinimumVelocity() || Math.abs(yVelocity) < Math.abs(xVelocity) / 2) {
                    yVelocity = 0;
                }
                // The parent may claim the whole fling first; if not, it is reported and this view
                // runs its own fling.
                if ((xVelocity != 0 || yVelocity != 0) && !helper.dispatchNestedPreFling(xVelocity, yVelocity)) {
                    dispatchNestedFling(xVelocity, yVelocity, true);
                    startFling((int) xVelocity, (int) yVelocity);
                }
                //fallthrough
            }
            // Up falls through here, so both up and cancel end the gesture and release the
            // tracker.
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                isBeingDragged = false;
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                this.velocityTracker = null;
                stopNestedScrollInternal(ViewCompat.TYPE_TOUCH);
                break;
        }

        // After up or cancel the tracker is already null, so the final event is not recorded.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(vtev);
        }
        vtev.recycle();
        // The WebView still handles every event not vetoed above, including its own scrolling.
        return super.onTouchEvent(event);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Called from the constructor, after the field initializer has created childHelper.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        rk2 listener = getActionModeStartListener();
        if (listener != null) {
            ActionMode.Callback newCallback = (ActionMode.Callback) listener.k(callback);
            if (newCallback != null) {
                callback = newCallback;
            }
        }
        return super.startActionMode(callback);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScrollInternal(ViewCompat.TYPE_TOUCH);
    }
}
