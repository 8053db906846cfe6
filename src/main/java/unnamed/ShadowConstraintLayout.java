/*
 * ConstraintLayout base that inflates a fixed layout into itself and paints its background with a
 * rounded shape drawable, initially filled white. A dimension is read from styled attributes.
 * Adding or removing a child schedules updateRunnable on the view's handler. Subclasses supply
 * updateConstraints, which is called once after inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ShadowConstraintLayout extends ConstraintLayout {
    public final RoundShapeDrawable shapeDrawable;
    public int dimension;
    public final DispatchRunnable2 updateRunnable;

    public ShadowConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969458);
        LayoutInflater.from(context).inflate(2131493722, this);
        RoundShapeDrawable roundShapeDrawable = new RoundShapeDrawable();
        this.shapeDrawable = roundShapeDrawable;
        roundShapeDrawable.setCornerSize(new PercentCornerSize(0.5f));
        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        roundShapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        setBackground(roundShapeDrawable);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.shadowLayoutAttrs, 2130969458, 0);
        this.dimension = styledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new DispatchRunnable2(22, this);
        styledAttributes.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // -1 is View.NO_ID; children without an id get a generated one so that constraints can
        // reference them.
        if (child.getId() == -1) {
            child.setId(View.generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            // Removing the callback before posting folds many changes into a single pending run;
            // with no handler, as before attachment, nothing is scheduled.
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    public abstract void updateConstraints();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        updateConstraints();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Overridden so the color goes into the shape fill instead of replacing the rounded
        // background.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
