/*
 * Forwards every gesture and double-tap callback to the object that delegate.o returns for the
 * event. It casts that object to the interface that declares the callback and returns its answer
 * unchanged. Because of this, us4 alone decides which listener handles each event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureAdapter implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    public final us4 delegate;

    /**
     * The wrapped SimpleOnGestureListener implements both interfaces, so either cast in the
     * callbacks can succeed on it; its own callbacks do nothing and return false.
     */
    public GestureAdapter() {
        GestureDetector.SimpleOnGestureListener simpleListener = new GestureDetector.SimpleOnGestureListener();
        this.delegate = new us4(simpleListener);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) delegate.o(e)).onDoubleTap(e);
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) delegate.o(e)).onDoubleTapEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) delegate.o(e)).onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fling and scroll pick the listener with e2, the current event, not with e1, where the
        // gesture began.
        return ((GestureDetector.OnGestureListener) delegate.o(e2)).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) delegate.o(e)).onLongPress(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return ((GestureDetector.OnGestureListener) delegate.o(e2)).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) delegate.o(e)).onShowPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) delegate.o(e)).onSingleTapConfirmed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) delegate.o(e)).onSingleTapUp(e);
    }
}
