/*
 * Drawable constant state carrying a RectF. newDrawable builds a RectStateDrawable that points
 * back at this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable extends BaseDrawableState {
    public final RectF bounds;

    public RectDrawable(StateConfig config, RectF rect) {
        super(config);
        this.bounds = rect;
    }

    public RectDrawable(RectDrawable other) {
        super(other);
        // The copy shares the same RectF object, so mutating its bounds affects both states.
        this.bounds = other.bounds;
    }

    @Override
    public Drawable newDrawable() {
        RectStateDrawable drawable = new RectStateDrawable(this);
        // Binds the state before invalidating, so the redraw sees this state's bounds.
        drawable.rectState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
