/*
 * Applies each animation frame's value to one target, with `id` choosing the target type and the
 * effect. Page drawables get a shared scale and a derived alpha, and a progress drawable gets a
 * fraction taken from another animator. Views or paints get alpha, and a rounded-corner layout
 * gets a `float[]` from the animation. A scaling drawable, a value receiver and an icon/label pair
 * are also updated, and the final case invalidates the parent of a RecyclerView item. `target`
 * must match the type its id expects or the cast fails on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

import java.util.ArrayList;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final Object target;

    public ValueAnimatorUpdateListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    public ValueAnimatorUpdateListener(CompatWrapper compatWrapper, View view) {
        // This constructor always uses id 9, which the switch handles in its default branch.
        this.id = 9;
        this.target = compatWrapper;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                PageController pageController = (PageController) target;
                float pageScale = ((Float) animation.getAnimatedValue()).floatValue();
                ArrayList pages = pageController.pages;
                int size = pages.size();
                int index = 0;
                // Every page receives the same scale on both axes.
                while (index < size) {
                    Object next = pages.get(index);
                    index++;
                    PageDrawable pageDrawable = (PageDrawable) next;
                    pageDrawable.scaleX = pageScale;
                    pageDrawable.scaleY = pageScale;
                    // Alpha follows a cubic Bézier easing of the scale rather than the scale
                    // itself, so opacity and size do not change at the same rate.
                    pageDrawable.alpha = BezierEasing.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, pageScale);
                    pageDrawable.invalidateSelf();
                }
                // After each page invalidates itself, the controller asks to be redrawn on the
                // next animation frame.
                pageController.postInvalidateOnAnimation();
                return;
            case 1:
                IndeterminateIndicatorDrawable indicatorDrawable = (IndeterminateIndicatorDrawable) target;
                // Reads the fraction of the drawable's own `levelAnimator`, not this animation's
                // value, and eases it through `startInterpolator`.
                indicatorDrawable.indicatorState.fraction = indicatorDrawable.startInterpolator.getInterpolation(indicatorDrawable.levelAnimator.getAnimatedFraction());
                return;
            case 2:
                FadeHolder fadeHolder = (FadeHolder) target;
                fadeHolder.getClass();
                float viewAlpha = ((Float) animation.getAnimatedValue()).floatValue();
                fadeHolder.view.setAlpha(viewAlpha);
                return;
            case 3:
                FadeAnimationHolder fadeAnimationHolder = (FadeAnimationHolder) target;
                fadeAnimationHolder.getClass();
                float paintAlpha = ((Float) animation.getAnimatedValue()).floatValue();
                // Maps 0–1 to 0–255 by truncation, so 0.5 gives 127. The unscaled float is also
                // kept in `alpha`.
                fadeAnimationHolder.paint.setAlpha((int) (255.0f * paintAlpha));
                fadeAnimationHolder.alpha = paintAlpha;
                return;
            case 4:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) target;
                // The animated value must be a `float[]`. It is passed along with the layout's
                // current left, top, right and bottom.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), (float[]) animation.getAnimatedValue());
                return;
            case 5:
                ScalingDrawable scalingDrawable = (ScalingDrawable) target;
                float drawableScale = ((Float) animation.getAnimatedValue()).floatValue();
                // Invalidates only when the scale actually changed, so repeated equal values cause
                // no redraw.
                if (scalingDrawable.scale != drawableScale) {
                    scalingDrawable.scale = drawableScale;
                    scalingDrawable.invalidateSelf();
                    return;
                }
                return;
            case 6:
                ((ValueReceiver) target).setValue(((Float) animation.getAnimatedValue()).floatValue());
                return;
            case 7:
                ActionHolder actionHolder = (ActionHolder) target;
                actionHolder.iconView.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                // The icon and label cross-fade: a value of 0.25 sets the icon to 0.25 and the
                // label to 0.75.
                actionHolder.labelHolder.getTextView().setAlpha(1.0f - ((Float) animation.getAnimatedValue()).floatValue());
                return;
            case 8:
                ((ImageButton) target).setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
            // Covers id 9 and any other unlisted id. The wrapper's `delegate` must be a
            // `ViewHolder` whose `itemView` parent is a `View`.
            default:
                ((View) ((androidx.recyclerview.widget.RecyclerView.ViewHolder) ((CompatWrapper) target).delegate).itemView.getParent()).invalidate();
                return;
        }
    }
}
