/*
 * Draws a determinate progress indicator whose length follows the drawable level, which Android
 * keeps between 0 and 10000. A level change either jumps the shared ActiveIndicator state straight
 * to the new value, or hands it to a spring animation that starts from the fraction currently
 * shown. Drawing goes through a DrawingDelegate in a fixed order: adjust the canvas, fill the
 * track, fill the indicator, then draw the stop mark. A separate looping animator is started only
 * when the spec asks for it. Each visibility change reads the system animator duration scale and
 * decides between instant jumps and a rescaled spring.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.dynamicanimation.animation.SpringForce;
import com.google.android.material.progressindicator.AnimatorDurationScaleProvider;
import androidx.dynamicanimation.animation.DynamicAnimation;

public final class DeterminateDrawable extends AnimatedVisibilityDrawable {
    public static final FloatPropertyAdapter SPRING_DEFAULTS = new FloatPropertyAdapter(0);
    public final DrawingDelegate delegate;
    public ValueAnimator levelAnimator;
    public TimeInterpolator levelInterpolator;
    public boolean reduceMotion = false;
    public TimeInterpolator startInterpolator;
    public TimeInterpolator endInterpolator;
    public final SpringForce springForce;
    public final ActiveIndicator indicatorState;
    public final DynamicAnimation springAnimation;
    public final ValueAnimator rotationAnimator;

    public float progress;

    public DeterminateDrawable(Context context, ProgressSpec spec, DrawingDelegate delegate) {
        super(context, spec);
        this.delegate = delegate;
        this.indicatorState = new ActiveIndicator();
        // One ActiveIndicator is created here and reused on every draw; the flag is set once and
        // never cleared.
        this.indicatorState.determinate = true;

        this.springForce = new SpringForce();
        // A damping ratio of 1 is critical damping, so the spring settles on the target without
        // overshoot. A stiffness of 50 is the base value that setVisibleInternal divides by the
        // duration scale.
        springForce.setDampingRatio(1.0f);
        springForce.setStiffness(50.0f);

        this.springAnimation = new DynamicAnimation(this, SPRING_DEFAULTS);
        springAnimation.spring = springForce;

        this.rotationAnimator = new ValueAnimator();
        this.rotationAnimator.setDuration(1000L);
        this.rotationAnimator.setFloatValues(0.0f, 1.0f);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the 0 to 1 sweep over 1000 ms loops
        // until it is stopped.
        this.rotationAnimator.setRepeatCount(-1);
        UpdateListener listener = new UpdateListener(1,
                this,
                spec);
        this.rotationAnimator.addUpdateListener(listener);

        // The animator starts only if the spec reports the effect and waveSpeed is non-zero;
        // otherwise it is built but stays idle.
        if (spec.hasWaveEffect(true) && spec.waveSpeed != 0) {
            this.rotationAnimator.start();
        }

        // The drawable starts fully grown. invalidateSelf is called only when the value actually
        // changes.
        if (growFraction != 1.0f) {
            growFraction = 1.0f;
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // With empty bounds or while hidden, nothing is saved to the canvas and nothing is drawn.
        if (getBounds().isEmpty() || !isVisible()) {
            return;
        }

        if (!canvas.getClipBounds(clipRect)) {
            // Nothing to draw if no clipping space remains.
            return;
        }

        // The save here is paired with the restore at the end, so the transforms from adjustCanvas
        // do not reach later drawing. Every path after this point reaches that restore.
        canvas.save();

        Rect bounds = getBounds();
        float fraction = getGrowFraction();

        // Whether the show and hide animators are running is passed to adjustCanvas along with the
        // grow fraction.
        ValueAnimator spin = this.showAnimator;
        boolean rotating = spin != null && spin.isRunning();
        ValueAnimator level = this.hideAnimator;
        boolean levelChanging = level != null && level.isRunning();

        DrawingDelegate delegate = this.delegate;
        ProgressSpec delegateSpec =
                delegate.spec;
        // The spec is validated before the delegate uses it to transform the canvas.
        delegateSpec.validate();
        delegate.adjustCanvas(canvas, bounds, fraction, rotating, levelChanging);

        float trackCornerRadiusFraction = getPhaseFraction();
        ActiveIndicator state = this.indicatorState;
        state.phaseFraction = trackCornerRadiusFraction;

        Paint.Style fill = Paint.Style.FILL;
        Paint fillPaint = this.paint;
        fillPaint.setStyle(fill);
        fillPaint.setAntiAlias(true);

        ProgressSpec spec = this.spec;
        state.color = spec.indicatorColors[0];

        // With a gap, the track is filled only from the indicator's end to 1, so the track does
        // not overlap the indicator drawn after it.
        if (spec.trackGapSize > 0) {
            int segmentCount;
            if (this.delegate instanceof LinearDrawingDelegate) {
                segmentCount = spec.trackGapSize;
            } else {
                // Other delegates shrink the gap while the indicator fraction is below 0.01.
                float minAngle = 0.01f;
                float fillFraction = CoreUtils.clamp(state.endFraction, 0.0f, minAngle);
                // Example with trackGapSize 8: an endFraction of 0.005 clamps to 0.005, and 8 *
                // 0.005 / 0.01 gives 4. Any endFraction of 0.01 or more gives the full 8. The int
                // cast truncates toward zero.
                segmentCount = (int) (spec.trackGapSize * fillFraction / minAngle);
            }

            float fillStart = state.endFraction;
            int fillColor = spec.trackColor;
            int alpha = this.totalAlpha;
            this.delegate.fillTrack(canvas, fillPaint, fillStart, 1.0f, fillColor, alpha, segmentCount);
        } else {
            // Without a gap, the whole track from 0 to 1 is filled, with a segment count of 0.
            float fillStart = 0.0f;
            float fillEnd = 1.0f;
            int fillColor = spec.trackColor;
            int alpha = this.totalAlpha;
            this.delegate.fillTrack(canvas, fillPaint, fillStart, fillEnd, fillColor, alpha, 0);
        }
        // The indicator is drawn after the track so it paints over it. The stop mark comes last
        // and uses the first indicator color.
        this.delegate.fillIndicator(canvas, fillPaint, state, this.totalAlpha);

        int sideColor = spec.indicatorColors[0];
        int alpha = this.totalAlpha;
        this.delegate.drawStopIndicator(sideColor, alpha, canvas, fillPaint);
        canvas.restore();
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        // The scale is read again on every visibility change, so a changed system setting takes
        // effect the next time the drawable is shown or hidden.
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        ContentResolver contentResolver = context.getContentResolver();
        float durationScale = AnimatorDurationScaleProvider.getSystemAnimatorDurationScale(contentResolver);
        // Level changes jump straight to the target while system animations are off.
        if (durationScale == 0.0f) {
            reduceMotion = true;
            return changed;
        }
        reduceMotion = false;
        // A scale of 2 gives stiffness 25, a slower spring to match longer animations. A scale of
        // 0.5 gives 100.
        springForce.setStiffness(50.0f / durationScale);
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        DrawingDelegate delegate = this.delegate;
        return delegate.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        DrawingDelegate delegate = this.delegate;
        return delegate.getPreferredWidth();
    }

    @Override
    public final void jumpToCurrentState() {
        springAnimation.skipToEnd();
        // The level is turned into a fraction; for example, level 5000 gives 0.5.
        float startY = getLevel() / 10000.0f;
        indicatorState.endFraction = startY;
        this.invalidateSelf();
    }

    @Override
    public final boolean onLevelChange(int level) {
        float fraction = level;
        // The amplitude is 1 for levels from 1000 to 9000 inclusive and 0 otherwise. For example,
        // 500 gives 0 and 9000 gives 1. It is applied only in the reduced-motion branch.
        float scale =
                fraction >= 1000 && fraction <= 9000 ? 1.0f : 0.0f;

        boolean immediatelyChangeLevel = this.reduceMotion;
        ActiveIndicator state = this.indicatorState;
        DynamicAnimation springAnimation = this.springAnimation;

        if (immediatelyChangeLevel) {
            springAnimation.skipToEnd();
            state.endFraction = fraction / 10000.0f;
            this.invalidateSelf();
            state.amplitudeFraction = scale;
            this.invalidateSelf();
        } else {
            // The spring starts from the current end fraction in level units (times 10000), so the
            // animation continues from what is on screen. The target is the raw level.
            springAnimation.value = state.endFraction * 10000.0f;
            springAnimation.startValueIsSet = true;
            springAnimation.animateToFinalPosition(fraction);
        }

        // The method always reports a change, so the caller treats the drawable's appearance as
        // changed.
        return true;
    }

}
