/*
 * Drives a repeating animation by running an ObjectAnimator over the animationFraction property
 * from 0 to 1, with a duration of the spec's durationScale times 333 ms. start and onStart both
 * create the animator lazily and reset each entry in owner to the spec's first color and half its
 * thickness. start also launches the animator, and reset cancels it. The animator is built only
 * once, so later onStart calls refresh its duration from the spec.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class PulseAnimator extends GridSpanHelper {
    public static final AnimatedProperty FRACTION_PROPERTY = new AnimatedProperty(Float.class, "animationFraction", 14);
    public ObjectAnimator animator;
    public float fraction;
    public final PulseInterpolator ripples;
    public final PulseSpec spec;
    public boolean started;
    public int repeatCount = 1;

    public PulseAnimator(PulseSpec pulseSpec) {
        super(3);
        this.spec = pulseSpec;
        this.ripples = new PulseInterpolator(1);
    }

    @Override
    public final void onConfigure(ConfigParams configParams) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void start() {
        createAnimator();
        resetState();
        this.animator.start();
    }

    @Override
    public final void onStopListening() {
    }

    @Override
    public final void reset() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void createAnimator() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = ofFloat;
            // A durationScale of 1 gives 333 ms per cycle.
            ofFloat.setDuration((long) (this.spec.durationScale * 333.0f));
            this.animator.setInterpolator(null);
            // A repeat count of -1 is ValueAnimator.INFINITE, so the animation loops until it is
            // cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new SwitchingAnimatorListener(9, this));
        }
    }

    public final void resetState() {
        this.started = true;
        this.repeatCount = 1;
        // owner must be an ArrayList of TouchState entries; each entry gets its color and
        // half-thickness restored.
        ArrayList arrayList = (ArrayList) this.owner;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TouchState touchState = (TouchState) arrayList.get(i);
            PulseSpec pulseSpec = this.spec;
            touchState.color = pulseSpec.colors[0];
            touchState.halfThickness = pulseSpec.thickness / 2;
        }
    }

    @Override
    public final void onStart() {
        createAnimator();
        this.animator.setDuration((long) (this.spec.durationScale * 333.0f));
        resetState();
    }
}
