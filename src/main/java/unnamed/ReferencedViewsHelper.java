/*
 * Constraint layout helper that can copy its own visibility and elevation onto the views it
 * references. readAttributes sets two flags when the styled attributes carry the matching indices.
 * onAttachedToWindow then looks up each referenced id among the parent ConstraintLayout's
 * children, applies the helper's visibility and adds its elevation to each view's translationZ.
 * Setting visibility or elevation later also calls applyLayoutFeatures.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewsHelper extends ReferenceHelperBase {
    public boolean applyVisibility;
    public boolean applyElevation;

    public ReferencedViewsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Pushes this helper's visibility and elevation to the referenced views.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is done unless a flag is set and the parent is a ConstraintLayout; ids with no
        // matching child are skipped.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.referenceCount; i++) {
                    int id = this.referenceIds[i];
                    View view = (View) constraintLayout.mChildrenByIds.get(id);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added, not set: a view with translationZ 2 and a helper
                        // elevation of 4 ends at 6. A zero or negative elevation leaves the view
                        // unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, HelperStyleables.referencedViewsAttrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled after reading so it goes back to the platform's pool.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    @Override
    public final void updatePreLayout(ConstraintLayout container) {
        // Before each layout, the referenced ids are refreshed against the container.
        updateReferences(container);
    }

    public abstract void applyConstraints(ConstraintFlowLayout container, int widthMeasureSpec, int heightMeasureSpec);
}
