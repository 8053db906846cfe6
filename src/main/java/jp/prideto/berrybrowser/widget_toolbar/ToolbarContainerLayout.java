/*
 * Toolbar layout that, while its orientation is HORIZONTAL, asks the system on API 29 and later
 * not to claim touches along its left and right edges for system gestures. After each layout it
 * sizes two reusable rectangles to the system-gesture insets and passes the list holding them to
 * setSystemGestureExclusionRects. Changing the orientation requests a new layout so the rectangles
 * get recomputed.
 */
package jp.prideto.berrybrowser.widget_toolbar;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ToolbarOrientation;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
public final class ToolbarContainerLayout extends ConstraintLayout {
	public ToolbarOrientation toolbarOrientation;
	/**
	 * Built once from the two rectangles below. onLayout mutates those rectangles in place, so the
	 * list never needs rebuilding.
	 */
	public final List<Rect> exclusionRects;

	public final Rect leftExclusionRect;
	public final Rect rightExclusionRect;


	public ToolbarContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		
		leftExclusionRect = new Rect();
		rightExclusionRect = new Rect();
		exclusionRects = CollectionsKt.listOf(new Rect[] { leftExclusionRect, rightExclusionRect });
	}


	public ToolbarOrientation getToolbarOrientation() {
		return toolbarOrientation;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (toolbarOrientation != ToolbarOrientation.HORIZONTAL) {
			return;
		}

		WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this);
		Insets insets;

		// 16 is the system gestures insets type
		if (rootInsets == null || (insets = rootInsets.getInsets(16)) == null) {
			insets = Insets.NONE;
		}

		int systemGestureLeft = insets.left;
		int height = getHeight();
		leftExclusionRect.set(0, 0, systemGestureLeft, height);


		int systemGestureRight = insets.right;
		// For example, width 1080 with a right inset of 48 gives a strip from x 1032 to 1080. With
		// no insets, both rectangles are empty.
		int rightStart = getWidth() - systemGestureRight;
		int width = getWidth();
		int rightHeight = getHeight();
		rightExclusionRect.set(rightStart, 0, width, rightHeight);


		if (Build.VERSION.SDK_INT >= 29) {
			ViewCompat.setSystemGestureExclusionRects(this, exclusionRects);
		}
	}


	public void setToolbarOrientation(ToolbarOrientation toolbarOrientation) {
		if (this.toolbarOrientation == toolbarOrientation) {
			return;
		}

		this.toolbarOrientation = toolbarOrientation;
		requestLayout();
	}
}
