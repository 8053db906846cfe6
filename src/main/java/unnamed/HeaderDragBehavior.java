/*
 * Turns touch drags on an AppBarLayout header inside a CoordinatorLayout into offset changes, with
 * a fling after release. p runs on intercepted events: a DOWN decides whether a drag may start,
 * and a MOVE past the touch slop claims the gesture. A then handles the claimed events: MOVE
 * shifts the offset, POINTER_UP hands tracking to the other pointer, and UP starts an OverScroller
 * fling or finishes at once. Both methods share the drag flag, active pointer id, last Y, velocity
 * tracker and scroller. The code casts itself to AppBarLayout.BaseBehavior, so subclasses must be
 * that type. Subclasses also supply the current offset and the clamped offset setter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderDragBehavior extends HeaderBehavior {
   public FlingRunnable flingRunnable;
   public OverScroller scroller;
   public boolean isBeingDragged;
   /**
    * A value of -1 means no pointer is being tracked.
    */
   public int activePointerId;
   /**
    * Last Y in view pixels. MOVE deltas are measured from it, and it is updated after each one.
    */
   public int lastTouchY;
   public int touchSlop;
   public VelocityTracker velocityTracker;

   public HeaderDragBehavior() {
   }

   public HeaderDragBehavior(int flags) {
      super(flags);
   }

   @Override
   public final boolean p(
         CoordinatorLayout coordinatorLayout,
         View child,
         MotionEvent ev
   ) {
      if (touchSlop < 0) {
         touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
      }

      if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
         // A MOVE with no tracked pointer, or one whose pointer left the event, is never
         // intercepted.
         final int activePointerId = this.activePointerId;
         if (activePointerId == -1) {
            return false;
         }

         final int pointerIndex = ev.findPointerIndex(activePointerId);
         if (pointerIndex == -1) {
            return false;
         }

         final int y = (int) ev.getY(pointerIndex);
         final int yDiff = Math.abs(y - lastTouchY);
         // Example: with lastTouchY 100, a new y of 112 and a slop of 8, the difference 12 exceeds
         // 8. The event is intercepted and lastTouchY becomes 112.
         if (yDiff > touchSlop) {
            lastTouchY = y;
            return true;
         }
      }

      if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
         // Every DOWN clears the old pointer, so a gesture never keeps a stale id.
         activePointerId = -1;

         final int touchX = (int) ev.getX();
         final int touchY = (int) ev.getY();
         // A drag may only start while the scrolling child, if any, is shown and scrolled to its top.
         final Reference scrollingViewRef = ((AppBarLayout.BaseBehavior) this).B;
         boolean canDrag = true;
         if (scrollingViewRef != null) {
            final View scrollingView = (View) scrollingViewRef.get();
            // canScrollVertically(-1) being false means the scrolling view is already at its top.
            // A view that is gone or hidden also blocks the drag.
            canDrag = scrollingView != null && scrollingView.isShown() && !scrollingView.canScrollVertically(-1);
         }
         // The drag also needs coordinatorLayout.o to return true for the child at the touch
         // point.
         isBeingDragged = canDrag && coordinatorLayout.o(child, touchX, touchY);
         if (isBeingDragged) {
            lastTouchY = touchY;
            //noinspection ResourceType
            activePointerId = ev.getPointerId(0);
            if (velocityTracker == null) {
               velocityTracker = VelocityTracker.obtain();
            }

            final OverScroller scroller = this.scroller;
            // A touch during a running fling stops it, and the DOWN is intercepted so the header
            // stays under the finger.
            if (scroller != null && !scroller.isFinished()) {
               scroller.abortAnimation();
               return true;
            }
         }
      }

      // Every event seen here feeds the velocity tracker, so a later fling velocity includes the
      // intercepted movement.
      if (velocityTracker != null) {
         velocityTracker.addMovement(ev);
      }

      return false;
   }

   @Override
   public final boolean A(
         CoordinatorLayout coordinatorLayout,
         View child,
         MotionEvent ev
   ) {
      boolean flung = false;
      switch (ev.getActionMasked()) {
         case MotionEvent.ACTION_MOVE:
            final int activePointerIndex = ev.findPointerIndex(activePointerId);
            if (activePointerIndex == -1) {
               return false;
            }

            final int y = (int) ev.getY(activePointerIndex);
            // Positive when the finger moves up. Example: lastTouchY 500 and y 480 give yDiff 20,
            // so the offset drops by 20.
            final int yDiff = lastTouchY - y;

            lastTouchY = y;

            final int downRange = ((AppBarLayout) child).getDownNestedScrollRange();
            final int topInset = ((AppBarLayout) child).getTopInset();

            // The offset is kept between minus the down range plus the top inset, and 0. Example:
            // a down range of 300 and an inset of 24 allow offsets from -276 to 0.
            final int minOffset = -downRange + topInset;
            final int maxOffset = 0;
            setHeaderOffset(coordinatorLayout, child, getOffsetForScrolling() - yDiff, minOffset, maxOffset);
            break;

         case MotionEvent.ACTION_POINTER_UP:
            // Continue tracking with the remaining pointer.
            final int pointerIndex = ev.getActionIndex();
            // This picks whichever of pointer index 0 or 1 did not lift, so tracking continues on
            // the other finger.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            //noinspection ResourceType
            activePointerId = ev.getPointerId(newPointerIndex);
            // Adding 0.5 before the int cast rounds Y to the nearest pixel instead of truncating
            // it.
            lastTouchY = (int) (ev.getY(newPointerIndex) + .5f);
            break;

         case MotionEvent.ACTION_UP:
            if (velocityTracker != null) {
               velocityTracker.addMovement(ev);
               // Units of 1000 make the velocity pixels per second, which is what
               // OverScroller.fling expects.
               velocityTracker.computeCurrentVelocity(1000);
               final float yVelocity = velocityTracker.getYVelocity(activePointerId);

               // Negated, so the fling can move from the current offset down to minus the full
               // scroll range, and no further than 0.
               final int totalScrollRange = -((AppBarLayout) child).getTotalScrollRange();
               FlingRunnable flingRunnable = this.flingRunnable;
               // Any pending fling callback is removed first, so two runnables never drive the
               // header at once.
               if (flingRunnable != null) {
                  child.removeCallbacks(flingRunnable);
                  flingRunnable = null;
               }
               OverScroller scroller = this.scroller;
               if (scroller == null) {
                  scroller = new OverScroller(child.getContext());
                  this.scroller = scroller;
               }
               scroller.fling(
                     0, // startX
                     getTopBottomOffset(), // startY
                     0, // velocityX
                     Math.round(yVelocity), // velocityY
                     0, // minX
                     0, // maxX
                     totalScrollRange, // minY
                     0 // maxY
               );
               // If the fling yields a first step, a FlingRunnable is posted to animate it.
               // Otherwise nothing is posted and the finishing calls below run at once.
               if (scroller.computeScrollOffset()) {
                  child.postOnAnimation((flingRunnable = new FlingRunnable(
                        this, coordinatorLayout, child, (byte) 0))
                  );
               } else {
                  ((AppBarLayout.BaseBehavior) this).K(coordinatorLayout, (AppBarLayout) child);
                  if (((AppBarLayout) child).z) {
                     ((AppBarLayout) child).g(((AppBarLayout) child).h(
                           AppBarLayout.BaseBehavior.H(coordinatorLayout)));
                  }
               }
               // This is null when nothing was posted, so the next UP has nothing stale to remove.
               this.flingRunnable = flingRunnable;
               // This makes A report the UP as handled even though isBeingDragged is cleared by
               // the fall-through.
               flung = true;
            }
            // fall through
         case MotionEvent.ACTION_CANCEL:
            // Both UP and CANCEL end the drag and recycle the tracker. After them, the addMovement
            // call below is skipped.
            isBeingDragged = false;
            activePointerId = -1;
            if (velocityTracker != null) {
               velocityTracker.recycle();
               velocityTracker = null;
            }
            break;
         default:
            break;
      }

      if (velocityTracker != null) {
         velocityTracker.addMovement(ev);
      }
      // True while dragging, or for the UP that started a fling.
      return isBeingDragged || flung;
   }

   public abstract int getOffsetForScrolling();

   public abstract int setHeaderOffset(CoordinatorLayout coordinatorLayout, View child, int offset, int minOffset, int maxOffset);

   /**
    * Integer.MIN_VALUE and MAX_VALUE as the bounds mean the offset is passed through with no
    * practical clamping.
    */
   public final void setHeaderOffsetUnbounded(CoordinatorLayout coordinatorLayout, View child, int offset) {
      setHeaderOffset(coordinatorLayout, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
   }
}
