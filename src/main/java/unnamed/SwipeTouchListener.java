/*
 * Sends the touch area's events straight to SwipeRecorder.onTouch and returns its answer, so the
 * recorder alone decides whether each event is consumed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Hands the touch area's events to the swipe recorder (kind 1: EnterSwipeActivity). */
public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeRecorder recorder;
    public final byte kind;

    public SwipeTouchListener(SwipeRecorder recorder, byte kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The recorder returns true for every event, so the view keeps receiving the move and up
        // events that finish a swipe.
        return this.recorder.onTouch(event);
    }
}
