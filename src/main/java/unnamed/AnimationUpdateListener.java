/*
 * Applies each frame of a ValueAnimator in one of two modes, chosen by which constructor was used.
 * Mode 0 turns the animator's Float value into two alphas, writes them into one reused float pair,
 * and applies them to two menu views. Mode 1 passes the animator's fraction and both views to a
 * callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View first;
    public final int mode;
    public final Object payload;
    public final View second;

    public AnimationUpdateListener(ActionMenuView view1, ActionMenuView view2) {
        this.mode = 0;
        this.first = view1;
        this.second = view2;
        // This array is allocated once and refilled on every frame. Index 0 feeds first and index
        // 1 feeds second.
        this.payload = new float[2];
    }

    public AnimationUpdateListener(AnimationCallback callback, View view1, View view2) {
        this.mode = 1;
        this.payload = callback;
        this.first = view1;
        this.second = view2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0: {
                Object value = this.payload;
                Object animatedValue = animation.getAnimatedValue();
                // Mode 0 needs an animator whose values are Floats; any other value type fails
                // this cast.
                Float fraction = (Float)animatedValue;
                float f = fraction.floatValue();
                float[] alphas = (float[]) value;
                // Fills alphas in place from f before either view reads it.
                Preconditions2.computeAlphas(f, alphas);
                // Either view may be null, and a null view is skipped instead of failing.
                if (this.first != null) {
                    float alpha = alphas[0];
                    this.first.setAlpha(alpha);
                }
                if (this.second != null) {
                    float alpha = alphas[1];
                    this.second.setAlpha(alpha);
                }
                break;
            }
            default: {
                AnimationCallback fader = (AnimationCallback) this.payload;
                View backgroundView = this.second;
                // Mode 1 passes the animator's fraction, not its animated value.
                fader.onFraction(this.first, backgroundView, animation.getAnimatedFraction());
                break;
            }
        }
    }
}
