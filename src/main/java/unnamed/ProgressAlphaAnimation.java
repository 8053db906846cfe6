/*
 * Animation that fades a progress drawable's alpha linearly from startAlpha to endAlpha. Mode 0
 * targets the drawable of a ProgressView parent, and any other mode targets a drawable held by a
 * SwipeRefreshLayout parent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAlphaAnimation extends Animation {
    public final int endAlpha;
    public final ViewGroup parent;
    public final int startAlpha;

    public ProgressAlphaAnimation(ViewGroup parent, int startAlpha, int endAlpha, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public final int mode;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (mode) {
            case 0:
                ProgressDrawable mProgress = ((ProgressView) parent).progressDrawable;
                int i = this.startAlpha;
                // Alpha is start plus (end minus start) times the time, truncated to int: start 0
                // and end 255 at time 0.5 give 127.
                mProgress.setAlpha((int) ((this.endAlpha - i) * interpolatedTime + i));
                return;
            default:
                ProgressDrawable front = ((SwipeRefreshLayout) parent).L;
                i = this.startAlpha;
                front.setAlpha((int) ((this.endAlpha - i) * interpolatedTime + i));
                return;
        }
    }
}
