/*
 * Forwards every callback of both GestureDetector listener interfaces to the listener that
 * delegate.lookupByTool picks for the event, casting the result to the interface that callback
 * belongs to. The TaggedPair is built around a SimpleOnGestureListener, whose methods do nothing
 * and return false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListenerAdapter implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final TaggedPair delegate;

    public GestureListenerAdapter() {
        // SimpleOnGestureListener implements both interfaces, so either cast below succeeds
        // whenever the lookup returns it.
        GestureDetector.SimpleOnGestureListener delegate = new GestureDetector.SimpleOnGestureListener();
        this.delegate = new TaggedPair(delegate);
    }

    public final boolean onDoubleTap(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) this.delegate.lookupByTool(e)).onDoubleTap(e);
    }

    public final boolean onDoubleTapEvent(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) this.delegate.lookupByTool(e)).onDoubleTapEvent(e);
    }

    public final boolean onDown(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e)).onDown(e);
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The lookup uses e2, the current move event, because the platform may pass a null e1 to
        // onFling and onScroll.
        return ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e2)).onFling(e1, e2, velocityX, velocityY);
    }

    public final void onLongPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e)).onLongPress(e);
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Looks up by e2 for the same reason as onFling.
        return ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e2)).onScroll(e1, e2, distanceX, distanceY);
    }

    public final void onShowPress(MotionEvent e) {
        ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e)).onShowPress(e);
    }

    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return ((GestureDetector.OnDoubleTapListener) this.delegate.lookupByTool(e)).onSingleTapConfirmed(e);
    }

    public final boolean onSingleTapUp(MotionEvent e) {
        return ((GestureDetector.OnGestureListener) this.delegate.lookupByTool(e)).onSingleTapUp(e);
    }
}
