/*
 * Drives the show animation of an ExtendedFloatingActionButton. onStart cancels any animator the
 * shared TaggedDelegate still holds, stores the new one and sets the button's state byte i0 to 2.
 * onEnd clears both. onShow puts the button straight at its fully shown values.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowHideAnimator
extends FabMotionStrategy {
	public final ExtendedFloatingActionButton fab;

	@Override
	public final int getIconRes() {
		return 2130837538;
	}

	@Override
	public final boolean isAnimationNeeded() {
		ExtendedFabProperty property = ExtendedFloatingActionButton.y0;
		int visibility = this.fab.getVisibility();
		byte animState = this.fab.i0;
		// When the button is not VISIBLE (0), this is true only for state 2. When it is visible,
		// it is true for any state except 1.
		return visibility != 0 ? animState == 2 : animState != 1;
	}

	@Override
	public final void onShow() {
		this.fab.setVisibility(0);
		this.fab.setAlpha(1.0f);
		this.fab.setScaleY(1.0f);
		this.fab.setScaleX(1.0f);
	}

	@Override
	public final void onStart(Animator animator) {
		TaggedDelegate tracker = this.delegate;
		// qLinear keeps one animator, so a new start cancels the previous animator before
		// replacing it.
		Animator animator2 = (Animator)tracker.qLinear;
		if (animator2 != null) {
			animator2.cancel();
		}
		tracker.qLinear = animator;
		this.fab.setVisibility(0);
		this.fab.i0 = (byte)2;
	}

	@Override
	public final void onEnd() {
		this.delegate.qLinear = null;
		this.fab.i0 = (byte)0;
	}

	public ExtendedFabShowHideAnimator(ExtendedFloatingActionButton extendedFloatingActionButton, TaggedDelegate tracker) {
		super(extendedFloatingActionButton, tracker);
		this.fab = extendedFloatingActionButton;
	}
}
