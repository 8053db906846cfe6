package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the find bar's next (kind 0) and prev (kind 1) buttons: lifting or cancelling
 * the touch ends a search repeat that a long press started (FindBar.pendingState back to 0, which
 * stops FindBar.gestureHandler). The touch itself is left to the button's click handling.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    public TouchListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ((FindBar) this.target).pendingState = 0;
        }
        return false;
    }
}
