/*
 * Sizes and places a scrolling view below an AppBarLayout header inside a CoordinatorLayout.
 * onMeasureChild gives a child with height -1 or -2 the parent's available height plus the
 * header's total scroll range, minus the header height unless this is a
 * SearchBar.ScrollingViewBehavior. onLayoutChild then places the child under the header's bottom,
 * applies gravity, and lifts it by computeOffset. The two Rect fields are scratch space reused on
 * every layout, and scrollRange caps how far computeOffset may shift the child.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import androidx.core.math.MathUtils;

public abstract class AppBarScrollingBehavior extends OffsetBehavior {

    public final Rect childBounds    = new Rect();
    public final Rect outBounds      = new Rect();
    public int        scrollRange    = 0;
    public int        verticalOffset = 0;

    public AppBarScrollingBehavior(int i) {
        super(0);
    }

    public AppBarScrollingBehavior() {}

    /**
     * Turns how far the header has scrolled into a shift in 0..scrollRange, using the fraction 1 +
     * currentOffset / (totalRange - downPreScrollRange). For example, totalRange 200, down range 0
     * and currentOffset -50 give 0.75, and with scrollRange 40 the shift is 30. When totalRange
     * equals the down range the fraction stays 0, so there is no division by zero.
     */
    public final int computeOffset(View strategy) {

        if (scrollRange == 0) return 0;

        float offsetDy = 0f;

        if (strategy instanceof AppBarLayout) {

            AppBarLayout mBehavior  = (AppBarLayout) strategy;
            int          totalRange = mBehavior.getTotalScrollRange();
            int          currentOffset;
            int          barLayout;

            barLayout = mBehavior.getDownNestedPreScrollRange();

            CoordinatorBehavior behavior = ((CoordinatorLayoutParams) mBehavior.getLayoutParams()).behavior;
            currentOffset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).D() : 0;

            if (barLayout == 0 || (totalRange + currentOffset) > barLayout) {
                totalRange -= barLayout;
                if (totalRange != 0) offsetDy = 1f + ((float) currentOffset / totalRange);
            }
        }

        // The clamp keeps the result in 0..scrollRange even when the fraction falls outside 0..1.
        return MathUtils.clamp((int) (offsetDy * scrollRange), 0, scrollRange);
    }

    @Override
    public final boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec
    ) {
        int childHeight = child.getLayoutParams().height;
        if (childHeight == -1 || childHeight == -2) {
            AppBarLayout header = AppBarLayout.ScrollingViewBehavior.E(parent.k(child));
            if (header != null) {
                // A zero spec size falls back to the parent's current height; otherwise a header
                // that fits system windows gets the top and bottom insets added back.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        WindowInsetsCompat2 insets = parent.getLastWindowInsets();
                        if (insets != null) availableHeight += insets.topInset() + insets.bottomInset();
                    }
                } else availableHeight = parent.getHeight();

                // Adding the scroll range lets the child fill the space the header gives up as it
                // collapses; spec 1000, scroll range 100 and header height 150 give 950 outside
                // the SearchBar case.
                availableHeight += header.getTotalScrollRange();
                int headerHeight = header.getMeasuredHeight();

                // The SearchBar behavior keeps the full height and instead translates the child up
                // by the header height, so the child overlaps the header.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY(-headerHeight);
                } else {
                    child.setTranslationY(0);
                    availableHeight -= headerHeight;
                }
                parent.s(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(
                                availableHeight,
                                childHeight == -1 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST
                        )
                );
                // true tells the CoordinatorLayout the child was measured here; false leaves
                // measuring to the parent.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onLayoutChild(
            CoordinatorLayout parent,
            View child,
            int layoutDirection
    ) {
        View header = AppBarLayout.ScrollingViewBehavior.E(parent.k(child));
        if (header != null) {
            CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) child.getLayoutParams();
            int                     cbl                     = parent.getPaddingLeft() + coordinatorLayoutParams.leftMargin;
            int                     systemWindowInsetTop    = header.getBottom() + coordinatorLayoutParams.topMargin;
            int                     radiusBottomEnd         = parent.getWidth() - parent.getPaddingRight() - coordinatorLayoutParams.rightMargin;
            int                     cbr                     = header.getBottom() + parent.getHeight() - parent.getPaddingBottom() - coordinatorLayoutParams.bottomMargin;
            Rect childRect = childBounds;
            childRect.set(cbl, systemWindowInsetTop, radiusBottomEnd, cbr);
            WindowInsetsCompat2 insets = parent.getLastWindowInsets();
            // Horizontal insets are removed only when the parent applies system window insets and
            // the child does not handle them itself.
            if (insets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                childRect.left += insets.leftInset();
                childRect.right -= insets.rightInset();
            }

            int absoluteGravity = coordinatorLayoutParams.gravity;
            // A gravity of 0 is replaced by a fixed default before Gravity.apply places the
            // measured child inside childRect.
            if (absoluteGravity == 0) {
                absoluteGravity = 8388659;
            }

            Gravity.apply(absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), childRect, outBounds, layoutDirection);

            int offset = computeOffset(header);
            child.layout(outBounds.left, outBounds.top - offset, outBounds.right, outBounds.bottom - offset);
            // This is read from outBounds before the computeOffset shift, so it records the gap
            // between the gravity-placed top and the header's bottom.
            verticalOffset = outBounds.top - header.getBottom();
        } else {
            parent.r(child, layoutDirection);
            verticalOffset = 0;
        }
    }
}
