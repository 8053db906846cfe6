/*
 * Show animation for an extended floating action button. It names the show motion spec and writes
 * the button's U field: 0 when the animation starts, 2 when it ends. On cancel it forces the
 * button visible at full alpha and scale. The Counter passed to the base class holds the current
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowStrategy extends ExtendedFabAnimation
{
	public final ExtendedFloatingActionButton extendedFab;

	public ExtendedFabShowStrategy(ExtendedFloatingActionButton extendedFab, Counter strategyHelper)
	{
		super(extendedFab,strategyHelper);
		this.extendedFab = extendedFab;
	}

	@Override
	public final int getAnimatorResId()
	{
		return R.animator.mtrl_extended_fab_show_motion_spec;
	}

	@Override
	public final void onStart()
	{
		((Counter) converter).currentAnimator = null;

		extendedFab.U = 0;
	}

	@Override
	public final void onEnd(Animator animator)
	{
		Counter animatorProvider = (Counter) converter;
		Animator current = (Animator) animatorProvider.currentAnimator;
		// Any animator still recorded is cancelled before the finished one replaces it.
		if (current != null) {
			current.cancel();
		}
		animatorProvider.currentAnimator = animator;

		ExtendedFloatingActionButton fab = extendedFab;
		fab.setVisibility(View.VISIBLE);
		fab.U = 2;
	}

	@Override
	public final void onCancel()
	{
		View fab = extendedFab;
		fab.setVisibility(View.VISIBLE);
		fab.setAlpha(1.0f);
		fab.setScaleY(1.0f);
		fab.setScaleX(1.0f);
	}

	@Override
	public final boolean isAnimating()
	{
		AnimatedProperty property = ExtendedFloatingActionButton.n0;
		ExtendedFloatingActionButton fab = extendedFab;

		// Returns true when the button is hidden with U at 2, or visible with U not 1. For
		// example, a visible button with U = 0 right after onStart gives true.
		if (fab.getVisibility() != View.VISIBLE) {
			if (fab.U == 2) {
				return true;
			}
		} else if (fab.U != 1) {
			return true;
		}

		return false;
	}
}
