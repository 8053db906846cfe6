/*
 * An android.util.Property whose get and set are chosen by the kind number given at construction,
 * so one class serves many animatable properties. Kinds 0–4 move view bounds from a PointF, and
 * kinds 5–8 and 14–16 advance progress-indicator state from a float fraction, recompute its
 * segments' positions and colours, and invalidate the owning drawable. Kinds 9–13 drive a dots
 * drawable, view width, height and relative padding. Kind 17 sets a switch thumb, kind 18 passes a
 * float to and from qu5.a, and any other kind handles view clip bounds.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatedProperty extends Property {
    /**
     * Any value above 18 falls through to the clip-bounds default in both get and set.
     */
    public final int kind;

    public AnimatedProperty(Class cls, String str, int i) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 4 are write-only and report null.
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Float.valueOf(((IndeterminateState) obj).rotation);
            case 6:
                return Float.valueOf(((IndeterminateState) obj).fillFraction);
            case 7:
                return Float.valueOf(((RotationState) obj).rotation);
            case 8:
                return Float.valueOf(((RotationState) obj).trimOffset);
            case 9:
                return Float.valueOf(((DotsDrawable) obj).getFraction());
            case 10:
                // Layout sizes are ints, widened so they travel as the Float the setter reads
                // back.
                return Float.valueOf((float) ((View) obj).getLayoutParams().width);
            case 11:
                return Float.valueOf((float) ((View) obj).getLayoutParams().height);
            case 12:
                return Float.valueOf((float) ((View) obj).getPaddingStart());
            case 13:
                return Float.valueOf((float) ((View) obj).getPaddingEnd());
            case 14:
                return Float.valueOf(((PulseAnimator) obj).fraction);
            case 15:
                return Float.valueOf(((IndeterminateAnimator) obj).startFraction);
            case 16:
                return Float.valueOf(((ArcState) obj).progress);
            case 17:
                return Float.valueOf(((SwitchCompat) obj).mThumbPosition);
            case 18:
                return Float.valueOf(qu5.a.t((View) obj));
            default:
                // Default kinds read the clip Rect, so get returns a Rect here rather than a
                // Float.
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the top-left and bumps updateCount, kind 1 stores the bottom-right
                // and bumps expectedCount, and bounds apply only when the counts match: from 0 and
                // 0, one call of each kind brings both to 1, so the second call applies all four
                // edges and resets both.
                BoundsState boundsState = (BoundsState) obj;
                PointF pointF = (PointF) obj2;
                // getClass() throws on a null target before any field is written.
                boundsState.getClass();
                boundsState.left = Math.round(pointF.x);
                int round = Math.round(pointF.y);
                boundsState.top = round;
                boundsState.updateCount++;
                if (boundsState.updateCount == boundsState.expectedCount) {
                    qu5.a(boundsState.view, boundsState.left, round, boundsState.right, boundsState.bottom);
                    boundsState.updateCount = 0;
                    boundsState.expectedCount = 0;
                    return;
                }
                return;
            case 1:
                BoundsState boundsState2 = (BoundsState) obj;
                PointF pointF2 = (PointF) obj2;
                boundsState2.getClass();
                boundsState2.right = Math.round(pointF2.x);
                boundsState2.bottom = Math.round(pointF2.y);
                boundsState2.expectedCount++;
                if (boundsState2.updateCount == boundsState2.expectedCount) {
                    qu5.a(boundsState2.view, boundsState2.left, boundsState2.top, boundsState2.right, boundsState2.bottom);
                    boundsState2.updateCount = 0;
                    boundsState2.expectedCount = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Kind 2 moves only the bottom-right corner, keeping the view's current left and
                // top.
                qu5.a(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Kind 3 moves only the top-left corner, keeping the current right and bottom.
                qu5.a(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                // Kind 4 moves the view without resizing: PointF (10.4, 20.6) on a 100 by 50 view
                // gives bounds 10, 21, 110, 71.
                int round2 = Math.round(pointF5.x);
                int round3 = Math.round(pointF5.y);
                qu5.a(view3, round2, round3, view3.getWidth() + round2, view3.getHeight() + round3);
                return;
            case 5:
                IndeterminateState indeterminateState = (IndeterminateState) obj;
                indeterminateState.rotation = ((Float) obj2).floatValue();
                // The fraction becomes a time on a 5400 ms cycle, e.g. rotation 0.5 gives 2700.
                int i = (int) (indeterminateState.rotation * 5400.0f);
                ProgressInterpolator progressInterpolator = indeterminateState.interpolator;
                ArrayList segments = (ArrayList) indeterminateState.segments;
                TouchState touchState = (TouchState) segments.get(0);
                // The base arc turns 1520 degrees over the cycle, with its start 20 degrees behind
                // its end before the stage terms are added.
                float f = indeterminateState.rotation * 1520.0f;
                touchState.startFraction = -20.0f + f;
                touchState.endFraction = f;
                // Each of the four stages adds its interpolated 667-long window value times 250
                // degrees, to the end from ROTATION_STARTS and to the start from ROTATION_ENDS.
                for (int i2 = 0; i2 < 4; i2++) {
                    touchState.endFraction += progressInterpolator.getInterpolation(GridSpanHelper.clampedFraction(i, IndeterminateState.ROTATION_STARTS[i2], 667)) * 250.0f;
                    touchState.startFraction += progressInterpolator.getInterpolation(GridSpanHelper.clampedFraction(i, IndeterminateState.ROTATION_ENDS[i2], 667)) * 250.0f;
                }
                // fillFraction pulls the start toward the end: 0 leaves it, 0.5 moves it halfway,
                // 1 collapses the arc; both ends then become turns by dividing by 360.
                touchState.startFraction = (touchState.startFraction + ((touchState.endFraction - touchState.startFraction) * indeterminateState.fillFraction)) / 360.0f;
                touchState.endFraction /= 360.0f;
                // The first 333-long colour window whose fraction is strictly between 0 and 1
                // blends palette entry (stage + rotationIndex) mod size toward the next, wrapping:
                // stage 3, rotationIndex 2 and four colours give entries 1 and 2.
                for (int i3 = 0; i3 < 4; i3++) {
                    float f2 = GridSpanHelper.clampedFraction(i, IndeterminateState.TRIM_STARTS[i3], 333);
                    if (f2 > 0.0f && f2 < 1.0f) {
                        int i4 = i3 + indeterminateState.rotationIndex;
                        int[] colors = indeterminateState.spec.colors;
                        int length = i4 % colors.length;
                        int length2 = (length + 1) % colors.length;
                        ((TouchState) segments.get(0)).color = ColorEvaluator.evaluate(progressInterpolator.getInterpolation(f2), colors[length], colors[length2]);
                        ((AnimatedProgressDrawable) indeterminateState.drawable).invalidateSelf();
                        // Both exits invalidate, so the drawable redraws whether or not a colour
                        // window is active.
                        return;
                    }
                }
                ((AnimatedProgressDrawable) indeterminateState.drawable).invalidateSelf();
                return;
            case 6:
                ((IndeterminateState) obj).fillFraction = ((Float) obj2).floatValue();
                return;
            case 7:
                RotationState rotationState = (RotationState) obj;
                rotationState.rotation = ((Float) obj2).floatValue();
                // 6000 ms cycle; the segment turns 1080 degrees plus 90 degrees times the
                // interpolated 500-long window of each TRIM_STARTS entry.
                int i5 = (int) (rotationState.rotation * 6000.0f);
                TimeInterpolator timeInterpolator = rotationState.interpolator;
                ArrayList rotationSegments = (ArrayList) rotationState.segments;
                TouchState touchState2 = (TouchState) rotationSegments.get(0);
                float baseRotation = rotationState.rotation * 1080.0f;
                float extraRotation = 0.0f;
                for (int i6 : RotationState.TRIM_STARTS) {
                    extraRotation += timeInterpolator.getInterpolation(GridSpanHelper.clampedFraction(i5, i6, 500)) * 90.0f;
                }
                touchState2.rotationDegrees = baseRotation + extraRotation;
                // The difference of two interpolated 3000-long windows, starting at 0 and at 3000,
                // is the weight that lerps the end between the two TRIM_OFFSETS entries.
                float interpolation = timeInterpolator.getInterpolation(GridSpanHelper.clampedFraction(i5, 0, 3000)) - timeInterpolator.getInterpolation(GridSpanHelper.clampedFraction(i5, 3000, 3000));
                touchState2.startFraction = 0.0f;
                touchState2.endFraction = Preconditions2.lerp(RotationState.TRIM_OFFSETS[0], RotationState.TRIM_OFFSETS[1], interpolation);
                // A positive trimOffset shortens the arc proportionally, e.g. 0.25 keeps three
                // quarters of the end fraction.
                if (rotationState.trimOffset > 0.0f) {
                    touchState2.endFraction *= 1.0f - rotationState.trimOffset;
                }
                int i7 = 0;
                while (i7 < RotationState.TRIM_STARTS.length) {
                    // Same wrapping colour blend as kind 5, but with 100-long windows and an
                    // inclusive 0 to 1 test, so a window at exactly 0 or 1 still sets the colour.
                    float f3 = GridSpanHelper.clampedFraction(i5, RotationState.TRIM_STARTS[i7], 100);
                    if (!(f3 >= 0.0f) || !(f3 <= 1.0f)) {
                        i7++;
                    } else {
                        int i8 = i7 + rotationState.rotationIndex;
                        int[] rotationColors = rotationState.spec.colors;
                        int length3 = i8 % rotationColors.length;
                        int length4 = (length3 + 1) % rotationColors.length;
                        ((TouchState) rotationSegments.get(0)).color = ColorEvaluator.evaluate(timeInterpolator.getInterpolation(f3), rotationColors[length3], rotationColors[length4]);
                        ((AnimatedProgressDrawable) rotationState.drawable).invalidateSelf();
                        return;
                    }
                }
                ((AnimatedProgressDrawable) rotationState.drawable).invalidateSelf();
                return;
            case 8:
                ((RotationState) obj).trimOffset = ((Float) obj2).floatValue();
                return;
            case 9:
                DotsDrawable dotsDrawable = (DotsDrawable) obj;
                float floatValue = ((Float) obj2).floatValue();
                // An unchanged value skips the invalidation and so the redraw.
                if (dotsDrawable.progress != floatValue) {
                    dotsDrawable.progress = floatValue;
                    dotsDrawable.invalidateSelf();
                    return;
                }
                return;
            case 10:
                View view4 = (View) obj;
                // intValue truncates toward zero; requestLayout makes the new size take effect on
                // the next layout pass.
                view4.getLayoutParams().width = ((Float) obj2).intValue();
                view4.requestLayout();
                return;
            case 11:
                View view5 = (View) obj;
                view5.getLayoutParams().height = ((Float) obj2).intValue();
                view5.requestLayout();
                return;
            case 12:
                View view6 = (View) obj;
                // Relative padding replaces only the start edge, keeping top, end and bottom.
                view6.setPaddingRelative(((Float) obj2).intValue(), view6.getPaddingTop(), view6.getPaddingEnd(), view6.getPaddingBottom());
                return;
            case 13:
                View view7 = (View) obj;
                view7.setPaddingRelative(view7.getPaddingStart(), view7.getPaddingTop(), ((Float) obj2).intValue(), view7.getPaddingBottom());
                return;
            case 14:
                PulseAnimator pulseAnimator = (PulseAnimator) obj;
                pulseAnimator.fraction = ((Float) obj2).floatValue();
                // 333 ms cycle; segment 0 runs from 0 to the interpolated value, segment 1 from
                // there to the value 0.49925038 further along the input, and segment 2 from there
                // to 1, so the three segments touch end to end.
                int i9 = (int) (pulseAnimator.fraction * 333.0f);
                ArrayList arrayList = (ArrayList) pulseAnimator.segments;
                ((TouchState) arrayList.get(0)).startFraction = 0.0f;
                float clampedFraction = GridSpanHelper.clampedFraction(i9, 0, 667);
                TouchState touchState3 = (TouchState) arrayList.get(0);
                TouchState touchState4 = (TouchState) arrayList.get(1);
                ProgressInterpolator progressInterpolator2 = pulseAnimator.ripples;
                touchState3.endFraction = touchState4.startFraction = progressInterpolator2.getInterpolation(clampedFraction);
                ((TouchState) arrayList.get(1)).endFraction = progressInterpolator2.getInterpolation(0.49925038f + clampedFraction);
                ((TouchState) arrayList.get(2)).startFraction = ((TouchState) arrayList.get(1)).endFraction;
                ((TouchState) arrayList.get(2)).endFraction = 1.0f;
                // While started is set and segment 1 ends short of 1, colours shift one segment
                // along and segment 0 takes palette entry repeatCount; clearing started stops a
                // second shift.
                if (pulseAnimator.started && ((TouchState) arrayList.get(1)).endFraction < 1.0f) {
                    ((TouchState) arrayList.get(2)).color = ((TouchState) arrayList.get(1)).color;
                    ((TouchState) arrayList.get(1)).color = ((TouchState) arrayList.get(0)).color;
                    ((TouchState) arrayList.get(0)).color = pulseAnimator.spec.colors[pulseAnimator.repeatCount];
                    pulseAnimator.started = false;
                }
                ((AnimatedProgressDrawable) pulseAnimator.drawable).invalidateSelf();
                return;
            case 15:
                IndeterminateAnimator indeterminateAnimator = (IndeterminateAnimator) obj;
                indeterminateAnimator.startFraction = ((Float) obj2).floatValue();
                // 1800 ms cycle; line segment i takes its start from pair 2i and its end from pair
                // 2i+1, so the interpolator, delay and duration arrays each need twice as many
                // entries as segments.
                int i10 = (int) (indeterminateAnimator.startFraction * 1800.0f);
                Interpolator[] interpolators = indeterminateAnimator.interpolators;
                ArrayList lineSegments = (ArrayList) indeterminateAnimator.segments;
                for (int i11 = 0; i11 < lineSegments.size(); i11++) {
                    TouchState touchState5 = (TouchState) lineSegments.get(i11);
                    int[] delays = IndeterminateAnimator.LINE_DELAYS;
                    int[] durations = IndeterminateAnimator.LINE_DURATIONS;
                    // Each end is clamped to 0..1 after interpolation.
                    touchState5.startFraction = ScreenDependencies.clamp(interpolators[i11 * 2].getInterpolation(GridSpanHelper.clampedFraction(i10, delays[i11 * 2], durations[i11 * 2])), 0.0f, 1.0f);
                    touchState5.endFraction = ScreenDependencies.clamp(interpolators[(i11 * 2) + 1].getInterpolation(GridSpanHelper.clampedFraction(i10, delays[(i11 * 2) + 1], durations[(i11 * 2) + 1])), 0.0f, 1.0f);
                }
                // When running is set, every line takes the palette colour at rotationIndex once
                // and the flag is cleared.
                if (indeterminateAnimator.running) {
                    Iterator it = lineSegments.iterator();
                    while (it.hasNext()) {
                        ((TouchState) it.next()).color = indeterminateAnimator.config.colors[indeterminateAnimator.rotationIndex];
                    }
                    indeterminateAnimator.running = false;
                }
                ((AnimatedProgressDrawable) indeterminateAnimator.drawable).invalidateSelf();
                return;
            case 16:
                ArcState arcState = (ArcState) obj;
                arcState.progress = ((Float) obj2).floatValue();
                // Progress is quantised to 650 steps and 1.0 wraps to 0; with baseOffset 1 and
                // sweepBase 0, progress 0.5 gives angle 25.
                int i12 = (int) (arcState.progress * 650.0f);
                float f4 = ((float) arcState.baseOffset) - 1.0f;
                float f5 = (arcState.sweepBase - f4) * 90.0f;
                float f6 = ((float) i12) / 650.0f;
                if (f6 == 1.0f) {
                    f6 = 0.0f;
                }
                arcState.segment.angle = (((f6 * 50.0f) + (f4 * 140.0f)) + f5) % 360.0f;
                Drawable drawable = arcState.drawable;
                // With no drawable the angle is still stored but nothing is invalidated.
                if (drawable != null) {
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 17:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 18:
                qu5.a.F((View) obj, ((Float) obj2).floatValue());
                return;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
