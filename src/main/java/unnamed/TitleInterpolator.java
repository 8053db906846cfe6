// Stands for EaseInterpolator (androidx.interpolator's look-up-table interpolators by kind), under the name ToolbarTitleController uses.
package unnamed;

import android.view.animation.Interpolator;

public final class TitleInterpolator implements Interpolator {
    public final EaseInterpolator target;

    public TitleInterpolator(byte kind) {
        this.target = new EaseInterpolator(kind);
    }

    @Override
    public float getInterpolation(float input) {
        return target.getInterpolation(input);
    }
}
