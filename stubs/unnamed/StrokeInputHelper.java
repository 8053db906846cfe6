// Stand-in: androidx.input (input-motionprediction) is not served by this registry; called members only.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * androidx.input's MotionEventPredictor under the name the gesture editor uses (not served
 * either): records the events and predicts the next position of the first pointer by carrying on
 * its last movement for the same time again.
 */
public final class StrokeInputHelper {
    private MotionEvent previous;
    private MotionEvent last;

    public static StrokeInputHelper create(View view) {
        return new StrokeInputHelper();
    }

    public static StrokeInputHelper of(View view) {
        return create(view);
    }

    public void addEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            recycle();
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (previous != null) {
                previous.recycle();
            }
            previous = last;
            last = MotionEvent.obtain(event);
        }
    }

    public void record(MotionEvent event) {
        addEvent(event);
    }

    /** A new event one step ahead of the last one (the caller recycles it), or null before two events. */
    public MotionEvent getPredictedEvent() {
        if (previous == null || last == null) {
            return null;
        }
        long step = last.getEventTime() - previous.getEventTime();
        if (step <= 0L) {
            return null;
        }
        float x = 2.0F * last.getX() - previous.getX();
        float y = 2.0F * last.getY() - previous.getY();
        MotionEvent predicted = MotionEvent.obtain(last.getDownTime(), last.getEventTime() + step, MotionEvent.ACTION_MOVE, x, y, last.getMetaState());
        return predicted;
    }

    public MotionEvent predict() {
        return getPredictedEvent();
    }

    private void recycle() {
        if (previous != null) {
            previous.recycle();
        }
        if (last != null) {
            last.recycle();
        }
        previous = null;
        last = null;
    }
}
