// Named only by DispatchCallback kind 5 that no file reaches; members from those calls.
package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** GestureTracker under the names DispatchCallback kind 5's pattern detector calls it by: move = update, pattern = recognized. */
public final class PatternTracker extends GestureTracker {
    public final List pattern = this.recognized;

    public final void move(MotionEvent event) {
        update(event);
    }
}
