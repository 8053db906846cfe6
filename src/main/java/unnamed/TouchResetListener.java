/*
 * Touch listener that clears the owner's activeTouches count when a gesture ends, and never
 * consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchResetListener implements View.OnTouchListener {
    public final byte mode;
    public final TouchOwner owner;

    public TouchResetListener(TouchOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Only masked actions 1 and 3 reset the count; every path returns false, so the view still
        // handles each event itself.
        if (action == 1 || action == 3) {
            this.owner.activeTouches = 0;
            return false;
        } else {return false;}

    }

}
