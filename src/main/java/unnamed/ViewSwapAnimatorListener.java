/*
 * Animator listener that swaps two views around one animation. With show set, the start makes
 * fromView visible and hides toView at zero alpha. Without show, the end hides fromView and
 * reveals toView at full alpha. Each instance therefore acts at only one end of the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewSwapAnimatorListener extends AnimatorListenerAdapter
{
	public final boolean show;
	public final View toView;
	public final View fromView;

	public ViewSwapAnimatorListener(boolean show, View fromView, View toView)
	{
		this.show = show;
		this.fromView = fromView;
		this.toView = toView;
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		if (!show) {
			fromView.setVisibility(View.INVISIBLE);
			View view = toView;
			view.setAlpha(1f);
			view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onAnimationStart(Animator animation)
	{
		if (show) {
			fromView.setVisibility(View.VISIBLE);
			View view = toView;
			view.setAlpha(0f);
			view.setVisibility(View.INVISIBLE);
		}
	}
}
