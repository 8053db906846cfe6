// Named only by DispatchCallback kind 7 that no file creates; members from those calls.
package unnamed;

import android.view.MotionEvent;

/** Sees every touch event before the gesture detector does. */
public interface GestureSink {
    void handle(MotionEvent event);
}
