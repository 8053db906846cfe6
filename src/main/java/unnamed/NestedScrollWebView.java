package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild;

import kotlin.jvm.functions.Function1;

/**
 * A [WebView] that adds nested scrolling, its own fling handling and listener hooks.
 *
 * ### Key Features:
 * 1.  **Cooperative Nested Scrolling**:
 *     Implements [NestedScrollingView] and dispatches nested scrolls and flings
 *     through a [NestedScrollHelper].
 *
 * 2.  **Custom Fling Logic**:
 *     Tracks velocities in `onTouchEvent` with a [VelocityTracker] and flings with an [OverScroller].
 *
 * 3.  **Edge Handling**:
 *     Disables the OS-level edge glow and stops a fling in `computeScroll` when it cannot move the content.
 *
 * 4.  **Listener Injections**:
 *     Exposes callbacks for `onScrollChanged`, `onOverScrolled`, touch interception and action mode start.
 */
public final class NestedScrollWebView extends WebView implements NestedScrollingChild {

  // Nested scroll types
  private static final int TYPE_TOUCH = 0;
  /**
   * Session type for the fling animation. It is separate from TYPE_TOUCH, so ending the touch
   * session on ACTION_UP does not end a fling that has just started.
   */
  private static final int TYPE_NON_TOUCH = 1;

  // Scrolling Logic
  public final OverScroller scroller;
  /**
   * Y of the active pointer at the last handled event, shifted by any window offset the nested
   * parent reports, so the next delta is not counted twice.
   */
  public int lastTouchY;
  /**
   * Sum of the window offsets reported during the current gesture. It is reset on ACTION_DOWN and
   * added to the velocity tracker's copy of each event.
   */
  public int nestedOffsetY;
  /**
   * -1 means no pointer is being tracked. Both touch methods test for it before looking up a
   * pointer index.
   */
  public int activePointerId;
  public final int touchSlop;
  public boolean isDragging;

  // Edge Handling
  public boolean verticalEdgePending;
  /**
   * Set on ACTION_UP when a fling starts while the offset still equals its value at ACTION_DOWN.
   * computeScroll reads each flag once and then clears it.
   */
  public boolean horizontalEdgePending;
  /**
   * Once set, every computeScroll aborts the fling. The next ACTION_DOWN or fling() clears it.
   */
  public boolean edgeStopped;
  /**
   * Scroll offsets captured on ACTION_DOWN, used by the edge checks on ACTION_UP and in
   * computeScroll.
   */
  public int startScrollY;
  public int startScrollX;
  /**
   * Scroller position at the previous frame. computeScroll turns the scroller's absolute positions
   * into per-frame deltas with these.
   */
  public int lastScrollX;
  public int lastScrollY;

  // VelocityTracker
  public VelocityTracker velocityTracker;
  public final int minimumFlingVelocity;

  /**
   * Buffers shared by every nested dispatch in this view. Their contents are only meaningful right
   * after the call that filled them.
   */
  public final int[] scrollOffset;
  public final int[] scrollConsumed;
  public final NestedScrollHelper nestedScrollHelper;

  public Invokable4 onScrollChange;
  public Invokable4 onOverScroll;
  public Function1 onTouchEventInterceptor;
  public Function1 onActionModeStarted;

  public NestedScrollWebView(Context context) {
    super(context);
    this.scroller = new OverScroller(context);
    this.scrollOffset = new int[2];
    this.scrollConsumed = new int[2];
    this.nestedScrollHelper = new NestedScrollHelper(this);
    // Starts with no tracked pointer.
    this.activePointerId = -1;

    // Touch slop and fling threshold
    ViewConfiguration configuration = ViewConfiguration.get(context);
    this.touchSlop = configuration.getScaledTouchSlop();
    this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();

    setNestedScrollingEnabled(true);
    super.setOverScrollMode(OVER_SCROLL_NEVER); // remove edge glow effect

    // WebView's getTextClassifier and setTextClassifier exist only from API 27. The instanceof
    // test keeps the classifier from being wrapped twice.
    if (Build.VERSION.SDK_INT >= 27) {
      android.view.textclassifier.TextClassifier classifier = getTextClassifier();
      if (!(classifier instanceof TextClassifierWrapper)) {
        super.setTextClassifier(new TextClassifierWrapper(classifier));
      }
    }
  }

  @Override
  public TextClassifier getTextClassifier() {
    // A null result and a NullPointerException from the platform both fall back to a new
    // NoOpTextClassifier, so this method never returns null.
    try {
      TextClassifier textClassifier = super.getTextClassifier();
      return textClassifier != null ? textClassifier : new NoOpTextClassifier();
    } catch (NullPointerException e) {
      return new NoOpTextClassifier();
    }
  }

  /**
   * Returns the wrapper installed by the constructor. Returns null below API 27, or if the current
   * classifier is not a TextClassifierWrapper.
   */
  public final TextClassifierWrapper getHookTextClassifier() {
    if (Build.VERSION.SDK_INT >= 27) {
      TextClassifier tmp = getTextClassifier();
      if (tmp instanceof TextClassifierWrapper) {
        return (TextClassifierWrapper) tmp;
      }
    }
    return null;
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    nestedScrollHelper.setEnabled(enabled);
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    return nestedScrollHelper.enabled;
  }

  /**
   * Distance left before the end. Example: range 3000, extent 1000, offset 1800 gives 200. An
   * offset past the end gives a negative value, which is clamped to 0.
   */
  public final int getHorizontalScrollRemaining() {
    int range = super.computeHorizontalScrollRange();
    int extent = super.computeHorizontalScrollExtent();
    int offset = super.computeHorizontalScrollOffset();

    int remaining = (range - extent) - offset;
    return Math.max(0, remaining);
  }

  public final int getVerticalScrollRemaining() {
    int range = super.computeVerticalScrollRange();
    int extent = super.computeVerticalScrollExtent();
    int offset = super.computeVerticalScrollOffset();

    int remaining = (range - extent) - offset;
    return Math.max(0, remaining);
  }

  /**
   * Only acts when the lifted pointer is the active one; another remaining pointer then takes
   * over. Index 1 is chosen when index 0 lifts, and 0 otherwise. The tracker is cleared so samples
   * from the two fingers do not mix into one velocity.
   */
  public final void handlePointerUp(MotionEvent ev) {
    if (ev.getPointerId(ev.getActionIndex()) == activePointerId) {
      int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
      lastTouchY = (int) ev.getY(newIndex);
      activePointerId = ev.getPointerId(newIndex);
      if (velocityTracker != null) {
        velocityTracker.clear();
      }
    }
  }

  //region WebView
  @Override
  public final int computeHorizontalScrollRange() {
    return super.computeHorizontalScrollRange();
  }

  @Override
  public final int computeHorizontalScrollOffset() {
    return super.computeHorizontalScrollOffset();
  }

  @Override
  public final int computeHorizontalScrollExtent() {
    return super.computeHorizontalScrollExtent();
  }

  @Override
  public final int computeVerticalScrollRange() {
    return super.computeVerticalScrollRange();
  }

  @Override
  public final int computeVerticalScrollOffset() {
    return super.computeVerticalScrollOffset();
  }

  @Override
  public final int computeVerticalScrollExtent() {
    return super.computeVerticalScrollExtent();
  }

  /**
   * The listener runs after the WebView has handled the call, with the same arguments.
   */
  @Override
  public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    if (this.onOverScroll != null) {
      this.onOverScroll.invoke(scrollX, scrollY, clampedX, clampedY);
    }
  }

  @Override
  public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (this.onScrollChange != null) {
      this.onScrollChange.invoke(l, t, oldl, oldt);
    }
  }

  /**
   * The listener may return a replacement callback, and null keeps the original. Any other
   * non-null return type fails the cast.
   */
  @Override
  public ActionMode startActionMode(ActionMode.Callback callback) {
    ActionMode.Callback finalCallback = callback;
    if (onActionModeStarted != null) {
      ActionMode.Callback tmpCallback = (ActionMode.Callback) onActionModeStarted.invoke(finalCallback);
      if (tmpCallback != null) {
        finalCallback = tmpCallback;
      }
    }
    return super.startActionMode(finalCallback);
  }

  @Override
  public ActionMode startActionMode(ActionMode.Callback callback, int type) {
    ActionMode.Callback finalCallback = callback;
    if (onActionModeStarted != null) {
      ActionMode.Callback tmpCallback = (ActionMode.Callback) onActionModeStarted.invoke(finalCallback);
      if (tmpCallback != null) {
        finalCallback = tmpCallback;
      }
    }
    return super.startActionMode(finalCallback, type);
  }

  /**
   * Runs once per animation frame. The edge checks below run only on the first frame after an
   * ACTION_UP that set a pending flag. If the offset still equals the ACTION_DOWN value, the fling
   * is treated as stuck.
   */
  @Override
  public void computeScroll() {
    // Edge detection
    if (verticalEdgePending) {
      if (super.computeVerticalScrollOffset() == startScrollY) {
        edgeStopped = true;
      }
      verticalEdgePending = false;
    }
    if (horizontalEdgePending) {
      if (super.computeHorizontalScrollOffset() == startScrollX) {
        edgeStopped = true;
      }
      horizontalEdgePending = false;
    }

    // Stop edges
    if (edgeStopped) {
      // This is the only path that still calls the WebView's own computeScroll.
      scroller.abortAnimation();
      stopNestedScrollForType(TYPE_NON_TOUCH);
      super.computeScroll();
      return;
    }

    // Returns false once the fling has finished or was aborted.
    if (!scroller.computeScrollOffset()) {
      // Nothing to animate.
      return;
    }

    // Delta since the last animation frame
    int scroll = scroller.getCurrX();
    int sroll = scroller.getCurrY();

    // Per-frame delta. Example: previous Y 400 and current Y 460 give dy 60.
    int dx = scroll - lastScrollX;
    int dy = sroll - lastScrollY;

    lastScrollX = scroll;
    lastScrollY = sroll;

    // Reset because the buffer is shared with touch handling and still holds earlier values.
    int[] consumed = scrollConsumed;
    consumed[0] = 0;
    consumed[1] = 0;
    // The parent gets the first share of each fling frame. No window offset is requested for
    // non-touch scrolling.
    nestedScrollHelper.preScroll(dx, dy, TYPE_NON_TOUCH, consumed, null);

    int unconsumedX = dx - consumed[0];
    int unconsumedY = dy - consumed[1];

    if (unconsumedX != 0 || unconsumedY != 0) {
      int oldScrollX = super.computeHorizontalScrollOffset();
      int oldScrollY = super.computeVerticalScrollOffset();
      // Both bounds run from 0 to the scroll range minus the extent.
      IntSpan scrollXRange = new IntSpan(0, super.computeHorizontalScrollRange() - super.computeHorizontalScrollExtent(), 1);
      IntSpan scrollYRange = new IntSpan(0, super.computeVerticalScrollRange() - super.computeVerticalScrollExtent(), 1);

      // Calculate raw target
      int rawScrollX = oldScrollX + unconsumedX;
      int rawScrollY = oldScrollY + unconsumedY;

      // Determine if we are trying to scroll OUTSIDE bounds (Overscroll)
      boolean isOverScrolledX = !(rawScrollX >= 0 && rawScrollX <= scrollXRange.last);
      // These flags are passed to onOverScrolled as its clamped arguments.
      boolean isOverScrolledY = !(rawScrollY >= 0 && rawScrollY <= scrollYRange.last);

      // Clamp coordinates to the scroll range
      int clampedX = RangeUtils.clamp(rawScrollX, scrollXRange);
      int clampedY = RangeUtils.clamp(rawScrollY, scrollYRange);

      // Scroll by calling onOverScrolled directly with the clamped position.
      onOverScrolled(clampedX, clampedY, isOverScrolledX, isOverScrolledY);

      // The actual movement is read back from the offsets after onOverScrolled, not assumed from
      // the requested position.
      int currentScrollX = super.computeHorizontalScrollOffset();
      int currentScrollY = super.computeVerticalScrollOffset();
      // Example: old Y 900, unconsumed 60, content stops at 940. That gives consumedY 40, with 20
      // passed on to the parent as unconsumed.
      int consumedX = currentScrollX - oldScrollX;
      int consumedY = currentScrollY - oldScrollY;
      // unconsumedY is reduced in place. The horizontal remainder is only computed inline in the
      // call below, so it never reaches the check that follows.
      unconsumedY -= consumedY;
      consumed[0] = 0;
      consumed[1] = 0;
      nestedScrollHelper.scroll(consumedX, consumedY, unconsumedX - consumedX, unconsumedY, scrollOffset, TYPE_NON_TOUCH, consumed);
      // What is left after both this view and the parent took their share.
      unconsumedY -= consumed[1];
    }

    // A vertical remainder means neither this view nor the parent could move further, so the fling
    // ends now. A horizontal remainder alone never ends it.
    if (unconsumedY != 0) {
      scroller.abortAnimation();
      stopNestedScrollForType(TYPE_NON_TOUCH);
    }

    // Keeps frames coming while the scroller runs, and closes the non-touch session once it
    // reports finished.
    if (!scroller.isFinished()) {
      postInvalidateOnAnimation();
    } else {
      stopNestedScrollForType(TYPE_NON_TOUCH);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The interceptor must return a non-null Boolean. True rewrites the caller's event to
    // ACTION_CANCEL, hands it to the WebView so it drops any gesture in progress, and consumes it.
    if (onTouchEventInterceptor != null && (Boolean) onTouchEventInterceptor.invoke(event)) {
      event.setAction(MotionEvent.ACTION_CANCEL);
      super.onTouchEvent(event);
      return true;
    }

    // The tracker is recycled after every up or cancel, so each gesture obtains a new one here.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }

    // 1. Handle Down to reset offsets
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0;
    }

    // 2. Clone event for VelocityTracker (and adjust for nested offsets)
    MotionEvent vtev = MotionEvent.obtain(event);
    // The copy is shifted by the window offset, so velocity follows the finger on screen even when
    // a parent moved this view. The original event reaches the WebView unshifted.
    vtev.offsetLocation(0, nestedOffsetY);

    int action = event.getActionMasked();

    switch (action) {
      // A touch that catches a running fling starts as a drag without crossing the slop.
      case MotionEvent.ACTION_DOWN:
        // 1. Check if we are currently coasting (interrupting the fling)
        isDragging = !scroller.isFinished();

        // 2. If interrupting, keep the parent from intercepting
        if (isDragging) {
          ViewParent parent = getParent();
          if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
          }
        }

        // 3. Soft interrupt: Stop the scroller so we don't fight it while user holds finger
        if (!scroller.isFinished()) {
          scroller.abortAnimation();
          stopNestedScrollForType(TYPE_NON_TOUCH);
        }

        lastTouchY = (int) event.getY();
        activePointerId = event.getPointerId(0);

        // 4. NESTED SCROLL START
        nestedScrollHelper.startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_TOUCH);

        // 5. EDGE HARDENING RESET: Ensure clean state for the new gesture
        verticalEdgePending = false;
        horizontalEdgePending = false;
        edgeStopped = false;

        // Capture initial scroll state to compare on 'Up'
        startScrollY = super.computeVerticalScrollOffset();
        // Baseline for the edge checks on ACTION_UP and in computeScroll.
        startScrollX = super.computeHorizontalScrollOffset();
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
        // Track the new pointer
        int newIndex = event.getActionIndex();
        lastTouchY = (int) event.getY(newIndex);
        activePointerId = event.getPointerId(newIndex);
        break;

      case MotionEvent.ACTION_MOVE:
        // 1. Find the active pointer to prevent jumpiness (Multi-touch support)
        int pointerIndex = event.findPointerIndex(activePointerId);
        if (pointerIndex == -1) break; // Pointer went up?

        // Positive when the finger moves up. Example: lastTouchY 500 and y 470 give deltaY 30.
        int y = (int) event.getY(pointerIndex);
        int deltaY = lastTouchY - y;

        // 2. Drag Initiation
        if (!isDragging) {
          // The first drag step has the slop taken off so the content does not jump. Example: slop
          // 8 and deltaY 20 give 12.
          if (Math.abs(deltaY) > touchSlop) {
            ViewParent parent = getParent();
            if (parent != null) {
              parent.requestDisallowInterceptTouchEvent(true);
            }
            isDragging = true;
            // Adjust delta by slop so we don't jump.
            if (deltaY > 0) deltaY -= touchSlop;
            else deltaY += touchSlop;
          }
        }

        if (isDragging) {
          // 3. NESTED PRE-SCROLL
          // Ask the parent if it wants to consume part of this scroll before we do.
          if (nestedScrollHelper.preScroll(0, deltaY, TYPE_TOUCH, scrollConsumed, scrollOffset)) {
            // Only applied when the parent reports it consumed something.
            deltaY -= scrollConsumed[1];
            nestedOffsetY += scrollOffset[1]; // Track offset for correct velocity later
          }

          // 4. Update Last Touch Y
          // We adjust the last touch by the offset window.
          lastTouchY = y - scrollOffset[1];

          // 5. NESTED SCROLL
          // 'deltaY' now represents what the parent did NOT consume.
          scrollConsumed[1] = 0;
          // The whole remainder is reported to the parent as unconsumed, with zero consumed by
          // this view. This method does not move the content here.
          nestedScrollHelper.scroll(0, 0, 0, deltaY, scrollOffset, TYPE_TOUCH, scrollConsumed);

          // 6. Post-Scroll Adjustments
          // Adjust tracking by the window offset.
          lastTouchY = lastTouchY - scrollOffset[1];
          // Both dispatches add their window offset to the running total used for velocity.
          nestedOffsetY += scrollOffset[1];
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
        handlePointerUp(event);
        // Update Y to match the new finger we are tracking
        int upIndex = event.findPointerIndex(activePointerId);
        // Re-reads Y from whichever pointer handlePointerUp made active.
        if (upIndex != -1) {
          lastTouchY = (int) event.getY(upIndex);
        }
        break;

      case MotionEvent.ACTION_UP:
        // 1. Safety Check for Velocity Tracker
        VelocityTracker vt = velocityTracker;
        if (vt == null) {
          throw new IllegalStateException("Required value was null.");
        }

        // 2. Compute Velocity
        vt.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // 1000 gives pixels per second, and Float.MAX_VALUE leaves the speed uncapped. The sign is
        // flipped so positive means toward larger offsets, which is what the scroller expects.
        float initialVelocityX = -vt.getXVelocity(activePointerId);
        float initialVelocityY = -vt.getYVelocity(activePointerId);

        // 3. Calculate Velocity Thresholds & Intent
        float absXVelocity = Math.abs(initialVelocityX);
        float absYVelocity = Math.abs(initialVelocityY);
        float minVelocity = minimumFlingVelocity;

        // Lock-in logic: If one axis is dominant, zero out the other.
        // This prevents diagonal flinging when logic dictates it should be straight.
        if (absXVelocity < minVelocity || absXVelocity < absYVelocity / 2) {
          // Axis lock. Example: X 300 and Y 1000 give 300 < 500, so X is zeroed and Y kept. Any
          // axis below the minimum fling velocity is also zeroed. If both end up zero, nothing is
          // flung.
          initialVelocityX = 0f;
        }
        if (absYVelocity < minVelocity || absYVelocity < absXVelocity / 2) {
          initialVelocityY = 0f;
        }

        // 4. Edge Detection ---
        // If velocity is significant but position hasn't changed from when we touched down,
        // it likely means we hit a hard limit (top/bottom/start/end).
        if (initialVelocityX != 0f || initialVelocityY != 0f) {
          // Vertical Wall Check
          if (super.computeVerticalScrollOffset() == startScrollY && nestedOffsetY == 0) {
            // A flag is set only when there is room to move in the fling direction but the content
            // has not moved since ACTION_DOWN, and no nested parent moved this view meanwhile (a
            // drag the parent took is not a stuck page).
            if (initialVelocityY > 0f && getVerticalScrollRemaining() > 0) {
              // Swiping Down (Pulling Up) to reveal bottom content
              verticalEdgePending = true;
            } else if (initialVelocityY < 0f && super.computeVerticalScrollOffset() > 0) {
              // Swiping Up (Pushing Down) to reveal top content
              verticalEdgePending = true;
            }
            // computeScroll() stops the fling if the offset still hasn't moved.
          }

          // Horizontal Wall Check
          if (super.computeHorizontalScrollOffset() == startScrollX) {
            if (initialVelocityX > 0f && getHorizontalScrollRemaining() > 0) {
              // Swiping Left (Pulling Right) -> Going Right
              // Check if we can actually scroll Right
              horizontalEdgePending = true;
            } else if (initialVelocityX < 0f && super.computeHorizontalScrollOffset() > 0) {
              // Swiping Right (Pushing Left) -> Going Left
              // Check if we can actually scroll Left (Offset > 0)
              horizontalEdgePending = true;
            }
          }

          // 5. Fling Dispatch
          // Check if the parent wants to take the fling before we give it to ourselves.
          if (!nestedScrollHelper.nestedPreFling(initialVelocityX, initialVelocityY)) {
            // Inform parent that we (The Child) are about to fling locally.
            dispatchNestedFling(initialVelocityX, initialVelocityY, true);
            // Fling with our own OverScroller; computeScroll() drives the animation.
            fling((int) initialVelocityX, (int) initialVelocityY);
          }
        }

        // 6. Cleanup
        activePointerId = -1;
        // Velocity must be read before this point, because the tracker is recycled below.
        isDragging = false;
        // Reset velocity tracker safely
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        // Ends only the touch session. A non-touch session started by fling() keeps running.
        stopNestedScrollForType(TYPE_TOUCH);
        break;

      case MotionEvent.ACTION_CANCEL:
        activePointerId = -1;
        isDragging = false;
        // Reset velocity tracker safely
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        stopNestedScrollForType(TYPE_TOUCH);
        break;
    }

    // The tracker is gone after an up or cancel.
    if (velocityTracker != null) {
      // Skipped after an up or cancel. The copy is recycled on every path.
      velocityTracker.addMovement(vtev);
    }
    vtev.recycle();

    // The WebView always gets the original event unless the interceptor took it.
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Once dragging, every move is intercepted without further checks.
    if(isDragging && ev.getAction() == MotionEvent.ACTION_MOVE) {
      return true;
    }

    int action = ev.getActionMasked();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Store initial position to measure slop (distance threshold)
        lastTouchY = (int) ev.getY();

        activePointerId = ev.getPointerId(0);

        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
        } else {
          velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);

        // Automatically 'latch' to the current state.
        // If the scroller is Flinging, we start "dragging" immediately.
        // We do NOT abort here, we only check the state to decide our interception status.
        scroller.computeScrollOffset();
        // computeScrollOffset advances the scroller first, so a fling whose time has run out reads
        // as finished.
        isDragging = !scroller.isFinished();

        // Start Nested Scroll session
        nestedScrollHelper.startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_TOUCH);

        // Return 'isDragging' so we intercept if a fling is running,
        // or 'false' so children (links/images) can get the click if static.
        return isDragging;

      case MotionEvent.ACTION_MOVE:
        if (activePointerId == -1) {
          return isDragging;
        }

        int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex == -1) {
          return isDragging;
        }
        final int y = (int) ev.getY(pointerIndex);
        // note: After interception, 'onTouchEvent' handles the actual calculation.
        if ((getNestedScrollAxes() & SCROLL_AXIS_VERTICAL) == 0) {
          // Slop is only checked while this view is not a nested-scroll parent on the vertical
          // axis.
          if (Math.abs(y - lastTouchY) > touchSlop) {
            // Touch slop exceeded. We are officially dragging.
            isDragging = true;
            lastTouchY = y;

            // capture the 1st movement to getXVelocity/YVelocity
            if (velocityTracker == null) {
              velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);

            nestedOffsetY = 0;

            final ViewParent parent = getParent();
            if (parent != null) {
              parent.requestDisallowInterceptTouchEvent(true);
            }
          }
        }
        break;

      case MotionEvent.ACTION_POINTER_UP:
        handlePointerUp(ev);
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Reset state
        isDragging = false;
        activePointerId = -1;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        stopNestedScrollForType(TYPE_TOUCH);
        break;
    }

    // True only while dragging. It is false after an up or a cancel.
    return isDragging;
  }

  @Override
  public boolean startNestedScroll(int axes) {
    return nestedScrollHelper.startNestedScroll(axes, TYPE_TOUCH);
  }

  @Override
  public void stopNestedScroll() {
    stopNestedScrollForType(TYPE_TOUCH);
  }

  public final void stopNestedScrollForType(int type) {
    nestedScrollHelper.stopNestedScroll(type);
  }

  /**
   * Starts a fling from the current offsets through this view's scroller. Frames are driven by
   * computeScroll.
   */
  public final void fling(int velocityX, int velocityY) {
    // A new fling is never stopped by an earlier gesture's edge stop.
    edgeStopped = false;
    int scrollX = super.computeHorizontalScrollOffset();
    int scrollY = super.computeVerticalScrollOffset();

    // 1. Unbounded range; computeScroll() clamps to the scroll range.
    int minX = Integer.MIN_VALUE;
    int maxX = Integer.MAX_VALUE;
    int minY = Integer.MIN_VALUE;
    int maxY = Integer.MAX_VALUE;

    // 2. Start the Fling
    // OverScroller handles the physics (deceleration/spline) during `computeScrollOffset()`.
    scroller.fling(
            scrollX, scrollY,
            velocityX, velocityY,
            minX, maxX,
            minY, maxY,
            0, 0
    );

    // The non-touch session must be open before the first frame, so computeScroll's dispatches
    // have a parent.
    nestedScrollHelper.startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_NON_TOUCH);
    // Matches the scroller's start position, so the first frame's delta is measured from where the
    // fling began.
    lastScrollX = super.computeHorizontalScrollOffset();
    lastScrollY = super.computeVerticalScrollOffset();
    postInvalidateOnAnimation();
  }
  //endregion

  // region NestedScrollingView Implementation

  @Override
  public void flingScroll(int velocityX, int velocityY) {
    // Routes WebView's flingScroll through the same scroller and nested dispatch.
    this.fling(velocityX, velocityY);
  }

  @Override
  public boolean hasNestedScrollingParent() {
    // Reports only the touch session. A running non-touch session is not reflected.
    return nestedScrollHelper.hasScrollingParent(TYPE_TOUCH);
  }

  @Override
  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
    return nestedScrollHelper.scroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, TYPE_TOUCH, null);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
    return nestedScrollHelper.preScroll(dx, dy, TYPE_TOUCH, consumed, offsetInWindow);
  }

  @Override
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    return nestedScrollHelper.nestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return nestedScrollHelper.nestedPreFling(velocityX, velocityY);
  }

  public final Function1 getActionModeStartListener() {
    return this.onActionModeStarted;
  }
  //endregion

  public final Invokable4 getScrollChangeListener() {
    return this.onScrollChange;
  }

  public final Invokable4 getOverScrollListener() {
    return this.onOverScroll;
  }

  public final void setOverScrollListener(Invokable4 listener) {
    this.onOverScroll = listener;
  }

  public final void setScrollChangeListener(Invokable4 listener) {
    this.onScrollChange = listener;
  }

  public final void setActionModeStartListener(Function1 listener) {
    this.onActionModeStarted = listener;
  }

  public final Function1 getTouchEventInterceptor() {
    return this.onTouchEventInterceptor;
  }

  public final void setTouchEventInterceptor(Function1 interceptor) {
    this.onTouchEventInterceptor = interceptor;
  }

}
