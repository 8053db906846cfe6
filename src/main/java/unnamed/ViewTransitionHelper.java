/*
 * Walks a view tree and forwards insets animation callbacks to views holding a
 * TransitionListenerHolder under tag 2131297812. Each walk visits a view before its children.
 * applyInsetsTree, startTree and endTree stop descending below a holder whose focusable is false.
 * setupTree instead keeps descending but stops calling onDetached below such a holder. In
 * applyInsetsTree, each holder may replace the insets its descendants receive.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class ViewTransitionHelper
extends InsetsAnimationImplBase {
	public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
	public static final EaseInterpolator SPLINE_CURVE = new EaseInterpolator((byte)0);
	/**
	 * Both interpolators use factor 1.5, which makes their curves steeper than the default factor
	 * of 1.
	 */
	public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
	public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

	public ViewTransitionHelper(int n, Interpolator interpolator, long l) {
		super(n, interpolator, l);
	}

	public static void applyInsetsTree(View view, WindowInsetsCompat2 windowInsetsCompat2, List list) {
		ActionModeHost holder = ViewTransitionHelper.getHolder(view);
		if (holder != null) {
			// The insets a holder returns are what its children receive, so changes build up down
			// the tree.
			windowInsetsCompat2 = holder.onApplyWindowInsets(windowInsetsCompat2, list);
			if (!holder.focusable) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup)view;
			for (int n = 0; n < viewGroup.getChildCount(); ++n) {
				ViewTransitionHelper.applyInsetsTree(viewGroup.getChildAt(n), windowInsetsCompat2, list);
			}
		}
	}

	public static ActionModeHost getHolder(View view) {
		// Views without the tag, or with a tag of another type, have no holder and are only passed
		// through.
		Object tag = view.getTag(2131297812);
		if (tag instanceof TransitionListenerHolder) {
			return ((TransitionListenerHolder)tag).callback;
		}
		return null;
	}

	public static void setupTree(View view, AlphaState alphaState, WindowInsetsCompat2 windowInsetsCompat2, boolean bl) {
		ActionModeHost holder = ViewTransitionHelper.getHolder(view);
		if (holder != null) {
			holder.tag = windowInsetsCompat2;
			// bl true means an ancestor holder has already stopped dispatch. The holder still gets
			// the new insets in tag, but onDetached is skipped, and the flag is passed on to all
			// descendants.
			if (!bl) {
				holder.onDetached(alphaState);
				bl = !holder.focusable;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup)view;
			for (int n = 0; n < viewGroup.getChildCount(); ++n) {
				ViewTransitionHelper.setupTree(viewGroup.getChildAt(n), alphaState, windowInsetsCompat2, bl);
			}
		}
	}

	public static void startTree(View view, AlphaState alphaState) {
		ActionModeHost holder = ViewTransitionHelper.getHolder(view);
		if (holder != null) {
			holder.onAttached(alphaState);
			if (!holder.focusable) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup)view;
			for (int n = 0; n < viewGroup.getChildCount(); ++n) {
				ViewTransitionHelper.startTree(viewGroup.getChildAt(n), alphaState);
			}
		}
	}

	public static void endTree(View view, AlphaState alphaState, InsetsBounds bounds) {
		ActionModeHost holder = ViewTransitionHelper.getHolder(view);
		if (holder != null) {
			holder.onApplyInsets(alphaState, bounds);
			if (!holder.focusable) {
				return;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup)view;
			for (int n = 0; n < viewGroup.getChildCount(); ++n) {
				ViewTransitionHelper.endTree(viewGroup.getChildAt(n), alphaState, bounds);
			}
		}
	}
}
