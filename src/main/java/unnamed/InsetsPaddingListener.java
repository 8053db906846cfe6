/*
 * Pads views so their content clears the system bars reported in window insets. The height form
 * adds inset edges to fixed base paddings, and to a fixed height when one is given, then passes
 * the insets on. The view form replaces the view's padding with the insets and consumes them.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Two window-insets listeners. Built with a height and base paddings, it answers through l;
 * built with a view and excludeBottom, it answers through onApplyWindowInsets.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View targetView;
    public final int height;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final View myView;
    public final boolean excludeBottom;

    public InsetsPaddingListener(View targetView, int height, int paddingStart, int paddingTop, int paddingEnd) {
        this.height = height;
        this.targetView = targetView;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.myView = null;
        this.excludeBottom = false;
    }

    /**
     * This form leaves targetView null and height -1. onApplyWindowInsets uses only myView and
     * excludeBottom for it.
     */
    public InsetsPaddingListener(View view, boolean z) {
        this.myView = view;
        this.excludeBottom = z;
        this.targetView = null;
        this.height = -1;
        this.paddingStart = 0;
        this.paddingTop = 0;
        this.paddingEnd = 0;
    }

    /**
     * Adds inset edges to the stored base paddings and keeps the current bottom padding. For
     * example, with height 40 and a top inset of 24, the view becomes 64 tall and its top padding
     * is paddingTop + 24. A negative height leaves the layout height alone.
     */
    public final WindowInsetsCompat l(View view, WindowInsetsCompat windowInsets) {
        // Mask 519 contains the systemBars bits 1, 2 and 4, so the insets cover at least the
        // status, navigation and caption bars.
        Insets insets = windowInsets.getInsets(519);
        View target = this.targetView;
        int targetHeight = this.height;
        if (targetHeight >= 0) {
            target.getLayoutParams().height = targetHeight + insets.top;
            // Reassigning the params makes the view request a new layout; changing the height
            // field alone would not.
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(this.paddingStart + insets.left, this.paddingTop + insets.top, this.paddingEnd + insets.right, target.getPaddingBottom());
        return windowInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Built with a height (no myView), the height and base paddings answer.
        if (this.myView == null) return l(view, windowInsetsCompat);
        Insets insets = windowInsetsCompat.getInsets(519);
        // With excludeBottom set, the bottom padding is 0 instead of the bottom inset.
        this.myView.setPadding(insets.left, insets.top, insets.right, this.excludeBottom ? 0 : insets.bottom);
        // Returns CONSUMED so the view's children get no insets from this dispatch, whereas l
        // returns the insets unchanged.
        return WindowInsetsCompat.CONSUMED;
    }
}
