/*
 * Drives a rounded-corner clip animation: on each frame of a ValueAnimator it interpolates eight
 * corner-radius values from one shared start radius toward per-corner targets and pushes them,
 * together with fixed clip bounds, to the ClippableRoundedCornerLayout of the host's panel.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewHost host;
    public final float startRadius;
    /**
     * Must hold at least eight values, because indexes 0 through 7 are read on every frame.
     */
    public final float[] endRadii;
    public final Rect clipBounds;

    public ClipBoundsUpdateListener(ViewHost viewHost, float startRadius, float[] endRadii, Rect clipBounds) {
        this.host = viewHost;
        this.startRadius = startRadius;
        this.endRadii = endRadii;
        this.clipBounds = clipBounds;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float[] endRadii = this.endRadii;
        float firstEnd = endRadii[0];
        float start = this.startRadius;
        float[] radii = {AnimationUtils2.lerp(start, firstEnd, animatedFraction), AnimationUtils2.lerp(start, endRadii[1], animatedFraction), AnimationUtils2.lerp(start, endRadii[2], animatedFraction), AnimationUtils2.lerp(start, endRadii[3], animatedFraction), AnimationUtils2.lerp(start, endRadii[4], animatedFraction), AnimationUtils2.lerp(start, endRadii[5], animatedFraction), AnimationUtils2.lerp(start, endRadii[6], animatedFraction), AnimationUtils2.lerp(start, endRadii[7], animatedFraction)};
        // Requires host.hostView to be a ClippedPanel; any other view type fails this cast with
        // ClassCastException.
        ClippableRoundedCornerLayout clipLayout = ((ClippedPanel) this.host.hostView).clipLayout;
        // The bounds come from the constructor's Rect on every frame; only the radii are
        // recomputed as the fraction advances.
        Rect rect = this.clipBounds;
        clipLayout.updateClipBoundsAndCornerRadii(rect.left, rect.top, rect.right, rect.bottom, radii);
    }
}
