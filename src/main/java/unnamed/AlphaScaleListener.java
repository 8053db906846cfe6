/*
 * Applies each frame of a ValueAnimator to the view held by an AnimatedState. Kind 0 writes the
 * animated value as the view's alpha, and every other kind writes it as the scale. The owner must
 * be an AnimatedState and the animator must produce Float values, or the casts throw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final public class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final AnimatedOwner owner;


    public AlphaScaleListener(AnimatedOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                AnimatedState alphaState = (AnimatedState) this.owner;
                // getClass() throws a NullPointerException here if the owner is null, before the
                // animated value is read.
                alphaState.getClass();

                Object alphaValue = animation.getAnimatedValue();
                float alpha = (Float) alphaValue;
                alphaState.view.setAlpha(alpha);
                break;
            default:
                AnimatedState scaleState = (AnimatedState) this.owner;
                scaleState.getClass();

                Object scaleValue = animation.getAnimatedValue();
                float scale = (Float) scaleValue;
                View view = scaleState.view;
                // The same value goes to both axes so the view scales uniformly.
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
        }
    }


}
