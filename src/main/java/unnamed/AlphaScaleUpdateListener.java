/*
 * On each frame of a ValueAnimator, copies the animated Float onto the view held by a
 * FadeScaleAnimator. The kind byte is fixed at construction and chooses whether the value becomes
 * the alpha or an equal X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FadeScaleAnimator animationTarget;
    public final byte kind;

    public AlphaScaleUpdateListener(FadeScaleAnimator fadeScaleAnimator, byte b) {
        kind = b;
        animationTarget = fadeScaleAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 fades; every other value scales.
        switch (kind) {
        case 0:
            float fl = (Float) valueAnimator.getAnimatedValue();
            View view = animationTarget.view;
            view.setAlpha(fl);
            break;
        default:
            float fl2 = (Float) valueAnimator.getAnimatedValue();
            View view2 = animationTarget.view;
            view2.setScaleX(fl2);
            view2.setScaleY(fl2);
        }
    }
}
