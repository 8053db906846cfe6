/*
 * Shrinks a view in step with a progress value and builds an animator that returns it to full
 * size. At full progress each dimension shrinks by a size read once from resources in the
 * constructor, the view pivots on its bottom edge, and direct children get a compensating vertical
 * scale.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransition extends ViewTransitionBase {
    public final float targetWidth;
    public final float targetHeight;

    public ScaleTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        this.targetWidth = resources.getDimension(2131165367);
        this.targetHeight = resources.getDimension(2131165368);
    }

    public final AnimatorSet createScaleAnimator() {
        AnimatorSet anim = new AnimatorSet();
        View view = this.view;
        anim.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                anim.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0f));
            }
        }

        anim.setInterpolator(new EaseInterpolator((byte) 1));
        return anim;
    }

    public final void applyProgress(float input) {
        float progress = this.interpolator.getInterpolation(input);
        View view = this.view;
        float originalWidth = view.getWidth();
        float originalHeight = view.getHeight();
        // A view that has not been laid out has zero size; skipping it avoids dividing by zero.
        if (!(originalWidth <= 0.0f) && !(originalHeight <= 0.0f)) {
            float targetRatioX = this.targetWidth / originalWidth;
            float targetRatioY = this.targetHeight / originalHeight;
            float ratioX = InterpolationUtils.lerp(0.0f, targetRatioX, progress);
            float ratioY = InterpolationUtils.lerp(0.0f, targetRatioY, progress);
            // A 400 px wide view with targetWidth 100 gets ratioX 0.25 and scaleX 0.75 at progress
            // 1, or 0.875 at progress 0.5, so at full progress it ends 100 px narrower.
            float scaleX = 1.0f - ratioX;
            float scaleY = 1.0f - ratioY;

            if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                view.setScaleX(scaleX);
                // Pivoting at the full height keeps the bottom edge in place while the view
                // shrinks.
                view.setPivotY(originalHeight);
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                        View child = viewGroup.getChildAt(i);
                        // A pivot of -top in the child's coordinates lies on the parent's top
                        // edge; for example, scaleX 0.75 and scaleY 0.9 give the child 0.833, and
                        // 0.9 × 0.833 = 0.75.
                        child.setPivotY((float) (-child.getTop()));
                        // Counter the parent's vertical scale so children keep their aspect ratio
                        child.setScaleY(scaleY == 0.0f ? 1.0f : (scaleX / scaleY));
                    }
                }
            }
        }
    }
}
