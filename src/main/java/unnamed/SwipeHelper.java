package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Written from its caller, SwipeTextButton: turns the button's touch events into swipe, long-press
 * and double-tap calls on its listener. distance is the swipe threshold in pixels (the button stores
 * ten times its public value); zero or less turns swipes off, as in GestureTapListener. At most one
 * swipe is sent per gesture.
 */
public final class SwipeHelper extends GestureDetector.SimpleOnGestureListener {
    public final StateListener3 listener;
    public final GestureDetector detector;
    public int distance;
    public boolean swiped;

    public SwipeHelper(Context context, StateListener3 listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    public final boolean handleTouch(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        swiped = false;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || swiped || distance <= 0) {
            return false;
        }
        float dx = e2.getRawX() - e1.getRawX();
        float dy = e2.getRawY() - e1.getRawY();
        if (Math.abs(dy) >= Math.abs(dx)) {
            if (dy > distance) {
                swiped = true;
                listener.onSwipeDown();
            } else if (dy < -distance) {
                swiped = true;
                listener.onSwipeUp();
            }
        } else if (dx > distance) {
            swiped = true;
            listener.onSwipeRight();
        } else if (dx < -distance) {
            swiped = true;
            listener.onSwipeLeft();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (!swiped) {
            listener.onLongPress();
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.onDoubleTap();
        return false;
    }
}
