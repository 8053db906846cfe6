/*
 * Applies one of several effects to a SwipeRefreshLayout, chosen by the mode byte. Mode 0 sets the
 * animation progress to the time fraction and mode 1 sets it to one minus the fraction. Mode 2
 * moves the view by an interpolated offset, and any other mode passes the fraction to k.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final byte mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, byte b) {
        this.mode = b;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        byte b = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (b) {
            case 0:
                swipeRefreshLayout.setAnimationProgress(f);
                return;
            case 1:
                swipeRefreshLayout.setAnimationProgress(1.0f - f);
                return;
            case 2: {
                // Interpolate from the start offset towards the end target
                int target = swipeRefreshLayout.L - Math.abs(swipeRefreshLayout.K);
                int from = swipeRefreshLayout.J;
                // The offset is relative: subtracting H's current top turns the interpolated
                // position into a delta. For example, going from 10 towards a target of 50 at f
                // 0.5 gives 30 minus the current top.
                swipeRefreshLayout.setTargetOffsetTopAndBottom(from + (int) ((target - from) * f) - swipeRefreshLayout.H.getTop());
                swipeRefreshLayout.N.b(1.0f - f);
                return;
            }
            default:
                swipeRefreshLayout.k(f);
                return;
        }
    }
}
