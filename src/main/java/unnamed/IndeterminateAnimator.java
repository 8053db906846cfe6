/*
 * Drives an indeterminate progress indicator by animating the FRACTION property of this object. A
 * repeating start animator sweeps the fraction from 0 to 1, while a one-shot end animator runs to
 * 1. Both are created lazily by ensureAnimators, so onStart and onStartListening call it before
 * touching them. onDestroy lets a visible indicator finish its current cycle instead of stopping
 * abruptly. resetLines resets each entry in the owner list to the config's first interpolator
 * value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class IndeterminateAnimator extends GridSpanHelper {
	public static final AnimatedProperty FRACTION = new AnimatedProperty(Float.class, "animationFraction", 15);
	public static final int[] LINE_DELAYS = {1267, 1000, 333, 0};
	public static final int[] LINE_DURATIONS = {533, 567, 850, 750};
	public final IndeterminateConfig config;
	public int index = 0;
	public final Interpolator[] interpolators;
	public IndicatorCallback listener = null;
	public ObjectAnimator startAnimator;
	public ObjectAnimator endAnimator;
	public float startFraction;
	public boolean running;

	public IndeterminateAnimator(Context context, IndeterminateConfig config) {
		super(2);

		this.config = config;
		// Four interpolators are loaded from resources through the given context when the object
		// is built.
		this.interpolators = new Interpolator[]{
				AnimationUtils.loadInterpolator(context, 2130772011),
				AnimationUtils.loadInterpolator(context, 2130772012),
				AnimationUtils.loadInterpolator(context, 2130772013),
				AnimationUtils.loadInterpolator(context, 2130772014)
		};
	}

	@Override
	public final void reset() {
		// Only the repeating start animator is cancelled here; a running end animator is left
		// alone.
		Animator startAnimator = this.startAnimator;
		if (startAnimator != null) {
			startAnimator.cancel();
		}
	}

	@Override
	public final void onStart() {
		this.ensureAnimators();
		// Durations are re-applied here because the config's scale may differ from when the
		// animators were created.
		this.startAnimator.setDuration((long)(this.config.scale * 1800));
		this.endAnimator.setDuration((long)(this.config.scale * 1800));
		this.resetLines();
	}

	@Override
	public final void onConfigure(IndicatorCallback callback) {
		this.listener = callback;
	}

	@Override
	public final void onDestroy() {
		Animator endAnimator = this.endAnimator;
		// Skips the finishing run if it is already in progress, so a second call does not restart
		// it.
		if (endAnimator != null && !endAnimator.isRunning()) {
			this.reset();
			if (((HostView) this.state).isVisible()) {
				// finish the remaining part of the cycle
				this.endAnimator.setFloatValues(this.startFraction, 1.0f);
				// The remaining time is 1800 scaled by the unfinished part, e.g. startFraction
				// 0.25 gives 1350 ms, without the config scale.
				this.endAnimator.setDuration((long)((float)1800 * (1.0f - this.startFraction)));
				this.endAnimator.start();
			}
		}
	}

	@Override
	public final void onStartListening() {
		this.ensureAnimators();
		this.resetLines();
		this.startAnimator.start();
	}

	@Override
	public final void onStopListening() {
		this.listener = null;
	}

	public final void ensureAnimators() {
		if (this.startAnimator == null) {
			this.startAnimator = ObjectAnimator.ofFloat(this, FRACTION, new float[]{0.0f, 1.0f});
			this.startAnimator.setDuration((long)(this.config.scale * 1800));
			// A null interpolator makes the Android animator run linearly.
			this.startAnimator.setInterpolator(null);
			// -1 is ValueAnimator.INFINITE, so the sweep repeats until cancelled.
			this.startAnimator.setRepeatCount(-1);
			this.startAnimator.addListener(new FractionAnimatorListener(this, 0));
		}
		if (this.endAnimator == null) {
			// With a single target value, the animator starts from the property's current value.
			this.endAnimator = ObjectAnimator.ofFloat(this, FRACTION, new float[]{1.0f});
			this.endAnimator.setDuration((long)(this.config.scale * 1800));
			this.endAnimator.setInterpolator(null);
			this.endAnimator.addListener(new FractionAnimatorListener(this, 1));
		}
	}

	public final void resetLines() {
		this.index = 0;
		// The owner field is expected to hold an ArrayList of TouchInfo entries.
		ArrayList<TouchInfo> lines = (ArrayList<TouchInfo>) this.owner;
		int count = lines.size();
		//noinspection ForLoopReplaceableByForEach
		for (int i = 0; i < count; i++) {
			final TouchInfo line = lines.get(i);
			line.pointerCount = this.config.interpolators[0];
		}
	}
}
