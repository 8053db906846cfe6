/*
 * Animates a view sliding in or out from one horizontal edge by scaling the view and its children.
 * The base class's interpolator reshapes the fraction. The constructor reads the pixel offsets
 * from dimension resources once. Each applyProgress call turns them into ratios of the current
 * size, pivots the view at its gravity edge, stretches or narrows it horizontally and shrinks it
 * vertically. It then gives each child its own pivot and scale.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleSlideTransformer extends ViewTransitionBase {
    public final float horizontalOffsetStart;
    public final float horizontalOffsetEnd;
    public final float verticalOffset;

    public ScaleSlideTransformer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.horizontalOffsetStart = resources.getDimension(R.dimen.transition_horizontal_offset_start);
        this.horizontalOffsetEnd = resources.getDimension(R.dimen.transition_horizontal_offset_end);
        this.verticalOffset = resources.getDimension(R.dimen.transition_vertical_offset);
    }

    public final void applyProgress(float fraction, boolean expand, int gravity) {
        float progress = this.interpolator.getInterpolation(fraction);
        View view = this.view;
        // Masking with 3 and comparing to 3 tests for Gravity.LEFT after START and END are
        // resolved against the layout direction. RIGHT (5) and CENTER_HORIZONTAL (1) fail it.
        boolean isLeft = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // True when expanding at left gravity or collapsing at right gravity.
        boolean growing = expand == isLeft;
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // An unmeasured view of zero size is left untouched, which also keeps the ratio divisions
        // below from dividing by zero.
        if (widthF <= 0.0f || height <= 0.0f) {
            return;
        }
        float startRatio = this.horizontalOffsetStart / widthF;
        float endRatio = this.horizontalOffsetEnd / widthF;
        float verticalRatio = this.verticalOffset / height;
        view.setPivotX(isLeft ? 0.0f : widthF);
        // Example: width 400, end offset 40, progress 0.5 gives 0.05 when growing, so scaleX is
        // 1.05. When not growing with start offset 40 it gives -0.05, so scaleX is 0.95.
        float horizontalDelta = AnimationUtils2.lerp(0.0f, !growing ? -startRatio : endRatio, progress);
        float verticalDelta = AnimationUtils2.lerp(0.0f, verticalRatio, progress);
        float scaleX = horizontalDelta + 1.0f;
        float scaleY = 1.0f - verticalDelta;
        // If interpolation yields NaN, nothing is applied and the previous scales stay.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                // At left gravity the child pivot is the parent's right edge in child coordinates
                // (width minus left). Otherwise it is the parent's left edge (minus left). pivotY
                // is always the parent's top.
                childAt.setPivotX(isLeft ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // Children counter-scale so their content keeps its proportions.
                float childScaleX = growing ? 1.0f - horizontalDelta : 1.0f;
                float childScaleY = 1.0f;
                // If the parent is flattened to zero height, the ratio is skipped and the child
                // keeps scaleY 1.
                if (scaleY != 0.0f) {
                    // Example: while growing with scaleX 1.05 and scaleY 0.98, childScaleX is 0.95
                    // and childScaleY is 1.05 / 0.98 × 0.95 ≈ 1.018.
                    childScaleY = (scaleX / scaleY) * childScaleX;
                }
                if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                    childAt.setScaleX(childScaleX);
                    childAt.setScaleY(childScaleY);
                }
            }
        }
    }
}
