package unnamed;

import android.view.MotionEvent;

/**
 * Sees each touch event before SwitchLambda kind 7 hands it to the tab's gesture detector
 * (TabManagerBridge.attachTab builds that pair with the window's state observer).
 */
public interface TouchObserver {
    void onTouch(MotionEvent event);
}
