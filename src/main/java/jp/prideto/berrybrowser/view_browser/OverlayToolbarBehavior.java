/*
 * Tracks whether the attached toolbar's nested vertical scroll is currently driven by touch or by
 * a fling, and exposes that state along with show and hide through the BrowserToolbarBehavior
 * interface. onStartNestedScroll raises the flag matching the scroll type and onStopNestedScroll
 * clears it. The flags stay accurate only if every start is paired with a stop of the same type.
 * layoutDependsOn captures the child view on its first call and never declares a dependency.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.BrowserToolbarBehavior;
import unnamed.CoordinatorBehavior;
import unnamed.ScrollBehavior;
import kotlin.jvm.internal.Intrinsics;
public final class OverlayToolbarBehavior extends ScrollBehavior implements BrowserToolbarBehavior {
	/**
	 * Set from the first layoutDependsOn call. The cast there throws ClassCastException if this
	 * behavior is attached to a view that is not a LinearLayout.
	 */
	public LinearLayout toolbarView;
	public boolean touchScrolling;
	public boolean flinging;


	public OverlayToolbarBehavior(Context context, AttributeSet attrs) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
	}


	public void show(boolean animate) {
	}

	public void reset() {
	}

	@Override
	public boolean isFlinging() {
		return flinging;
	}

	public boolean isTouchScrolling() {
		return touchScrolling;
	}

	public void hide(boolean animate) {
	}


	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		if (toolbarView == null) {
			toolbarView = (LinearLayout) child;
		}

		return false;
	}

	@Override
	public boolean onStartNestedScroll(
		CoordinatorLayout coordinatorLayout,
		View child,
		View directTargetChild,
		View target,
		int axes,
		int type
	) {
		Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
		Intrinsics.checkNotNullParameter(target, "target");

		// Type 0 is the touch scroll type. Any type other than 0 or 1 leaves both flags unchanged.
		switch (type) {
			case 0: {
				touchScrolling = true;
				break;
			}

			// non-touch (fling) scroll
			case 1: {
				flinging = true;
				break;
			}
		}

		// Returns true only when axes is exactly the vertical flag, so later nested scroll
		// callbacks arrive only for vertical scrolls.
		return axes == CoordinatorLayout.SCROLL_AXIS_VERTICAL;
	}

	@Override
	public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
		Intrinsics.checkNotNullParameter(target, "target");

		switch (type) {
			case 0: {
				touchScrolling = false;
				break;
			}

			// non-touch (fling) scroll
			case 1: {
				flinging = false;
				break;
			}
		}
	}

	// The window drives its toolbar behavior as BrowserToolbarBehavior (FixedToolbarBehavior's type): this
	// version's hide, show and touch state; a fixed toolbar has nothing to lock.
	@Override
	public void hideToolbar(boolean value) {
		hide(value);
	}

	@Override
	public void showToolbar(boolean value) {
		show(value);
	}

	@Override
	public boolean isTouching() {
		return isTouchScrolling();
	}

	@Override
	public void setLocked(boolean locked) {
	}
}
