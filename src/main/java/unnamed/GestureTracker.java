// Named only by SwitchLambda kind 6 and DispatchCallback kind 5 (PatternTracker) that no file reaches; members from those calls.
package unnamed;

import android.view.MotionEvent;
import java.util.ArrayList;

/**
 * The steps of one swipe as the window's touch handler traces it: from start, each time the finger has travelled 48dp
 * along a new direction one Direction is added to [recognized] (at most eight), by the rule SwipeRecorder records the
 * stored swipe patterns with, so a traced swipe equals the pattern it was recorded as. cancel forgets the trace.
 */
public class GestureTracker {
    public final ArrayList<Direction> recognized = new ArrayList<>();
    private int pointerId = -1;
    private float anchorX;
    private float anchorY;

    public final void start(MotionEvent event, int pointerIndex) {
        this.recognized.clear();
        this.pointerId = event.getPointerId(pointerIndex);
        this.anchorX = event.getX(pointerIndex);
        this.anchorY = event.getY(pointerIndex);
    }

    public final void update(MotionEvent event) {
        int index = event.findPointerIndex(this.pointerId);
        if (index < 0) {
            return;
        }
        float dx = event.getX(index) - this.anchorX;
        float dy = event.getY(index) - this.anchorY;
        if (Math.max(Math.abs(dx), Math.abs(dy)) < ViewUtils.dpToPx(48)) {
            return;
        }
        Direction direction = Math.abs(dx) > Math.abs(dy)
                ? (dx > 0 ? Direction.RIGHT : Direction.LEFT)
                : (dy > 0 ? Direction.DOWN : Direction.UP);
        if ((this.recognized.isEmpty() || this.recognized.get(this.recognized.size() - 1) != direction) && this.recognized.size() < 8) {
            this.recognized.add(direction);
        }
        this.anchorX = event.getX(index);
        this.anchorY = event.getY(index);
    }

    public final void cancel() {
        this.recognized.clear();
        this.pointerId = -1;
    }
}
