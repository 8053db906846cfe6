package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import jp.prideto.berrybrowser.gesture.ui.activity.EditGestureActivity;

/**
 * EditGestureActivity's overlay touch listener: a new stroke clears the preview of the old
 * gesture; the overlay still gets every event.
 */
public final class f71 implements View.OnTouchListener {
    public final EditGestureActivity activity;

    public f71(EditGestureActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ((ImageView) activity.binding.firstView).setImageDrawable(null);
        }
        return false;
    }
}
