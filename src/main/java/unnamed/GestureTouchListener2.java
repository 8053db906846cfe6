/*
 * Passes each touch event on a view to a GestureDetector and returns the detector's answer, which
 * tells the view system whether the event was consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener2 implements View.OnTouchListener {
    public final byte mode;
    public final GestureDetector detector;

    public GestureTouchListener2(GestureDetector gestureDetector, byte mode) {
        this.mode = mode;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both branches make the same call, so the result is the same for every mode value.
        switch (mode) {
            case 0:
                return this.detector.onTouchEvent(motionEvent);

            default:
                return this.detector.onTouchEvent(motionEvent);
        }
    }
}
