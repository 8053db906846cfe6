/*
 * Drives a floating action button through one animation, with each frame mapping the animator's
 * fraction onto the button's alpha, its X and Y scale and a scale for its image matrix, all stored
 * on the owning controller's button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FabController owner;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScale;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    public final Matrix matrix;

    public FabAnimationUpdater(FabController owner, float startAlpha, float endAlpha, float startScaleX, float endScale, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.owner = owner;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FabController owner = this.owner;
        // The animator must produce Float values; any other type fails with a ClassCastException
        // here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FloatingActionButton floatingActionButton = owner.fab;
        // Alpha only changes during the first 20% of the animation.
        floatingActionButton.setAlpha(LerpUtils.lerpInRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        float startScaleX = this.startScaleX;
        float endScale = this.endScale;
        // X and Y start from separate values but end at the same scale.
        floatingActionButton.setScaleX(LerpUtils.lerp(startScaleX, endScale, floatValue));
        floatingActionButton.setScaleY(LerpUtils.lerp(this.startScaleY, endScale, floatValue));
        float startTranslation = this.startTranslation;
        float endTranslation = this.endTranslation;
        // The interpolated image scale is kept on the owner as well as used now, so later code
        // there can read the scale this frame reached.
        owner.imageMatrixScale = LerpUtils.lerp(startTranslation, endTranslation, floatValue);
        float scale = LerpUtils.lerp(startTranslation, endTranslation, floatValue);
        Matrix matrix = this.matrix;
        // The owner fills the shared matrix for this scale, and the same matrix object is then
        // applied to the button, so it is reused on every frame rather than allocated.
        owner.computeImageMatrix(scale, matrix);
        floatingActionButton.setImageMatrix(matrix);
    }
}
