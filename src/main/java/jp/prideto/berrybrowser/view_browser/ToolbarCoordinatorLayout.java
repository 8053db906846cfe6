/*
 * A CoordinatorLayout that intercepts touch events only while its assigned snackbar is shown or
 * queued. Otherwise every touch passes straight to the children. Callers assign the snackbar
 * through setSnackbar, and a null snackbar turns interception off.
 */
package jp.prideto.berrybrowser.view_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class ToolbarCoordinatorLayout extends CoordinatorLayout {
	public Snackbar snackbar;


	public ToolbarCoordinatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
	}


	public final Snackbar getSnackbar() {
		return snackbar;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Intrinsics.checkNotNullParameter(ev, "ev");
		Snackbar snackbar = this.snackbar;
		
		if (snackbar != null) {
			// Material's SnackbarManager is package-private: isShownOrQueued() asks it under its
			// lock whether this snackbar is current or next.
			boolean shownOrQueued = snackbar.isShownOrQueued();

			if (shownOrQueued) {
				return super.onInterceptTouchEvent(ev);
			}
		}

		// Skipping super here means the coordinator's behaviors get no chance to intercept, so
		// child views receive the whole gesture.
		return false;
	}

	public final void setSnackbar(Snackbar snackbar) {
		this.snackbar = snackbar;
	}
}
