package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * On a step button of SliderPanel: lifting the finger (or a cancelled gesture) ends the repeat
 * that a long press started, since the panel's updater runs only while currentValue is non-zero.
 * The event is not consumed, so the click and long-click listeners still get it.
 */
public final class SliderStepTouchListener implements View.OnTouchListener {
    public final SliderPanel panel;
    public final int kind;

    public SliderStepTouchListener(SliderPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.panel.currentValue = 0.0f;
        }
        return false;
    }
}
