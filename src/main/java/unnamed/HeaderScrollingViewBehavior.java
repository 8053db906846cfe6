/*
 * Sizes and positions a scrolling child below the header it depends on inside a CoordinatorLayout.
 * onMeasureChild finds that header and adds the header's total scroll range to the height it gives
 * the child. It then measures the child. layoutChild then places the child under the header's
 * bottom edge and shifts it up by computeHeaderOffset, which scales offsetRange by how far the
 * header has scrolled. childBounds and layoutBounds are scratch rectangles that are overwritten on
 * each layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;
import androidx.core.view.WindowInsetsCompat;

/**
 * Behavior for a scrolling view that is laid out below the {@link AppBarLayout} it depends on.
 */
public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior {

  public final Rect childBounds = new Rect();
  public final Rect layoutBounds = new Rect();

  /**
   * The gap between the child's gravity-placed top and the header's bottom, recorded on each
   * layout. It is 0 when there is no header.
   */
  public int overlapOffset = 0;
  /**
   * The most pixels the child may be shifted up over the header. A value of 0 turns the shift off.
   */
  public int offsetRange;

  public HeaderScrollingViewBehavior() {
    super();
  }

  public HeaderScrollingViewBehavior(int ignored) {
    super(0);
  }

  @Override
  public final boolean onMeasureChild(
          CoordinatorLayout parent,
          View child,
          int parentWidthMeasureSpec,
          int widthUsed,
          int parentHeightMeasureSpec) {
    final int childLpHeight = child.getLayoutParams().height;
    // Only MATCH_PARENT and WRAP_CONTENT heights are handled here. A fixed height returns false,
    // leaving measurement to the parent's default.
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
            || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      final AppBarLayout header =
              AppBarLayout.ScrollingViewBehavior.E(parent.k(child));
      if (header != null) {
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A spec size of 0 (for example UNSPECIFIED) falls back to the parent's current height.
        if (availableHeight > 0) {
          if (header.getFitsSystemWindows()) {
            final WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null) {
              // A header that fits system windows extends under the system bars, so their top and
              // bottom insets are added back.
              availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
            }
          }
        } else {
          availableHeight = parent.getHeight();
        }
        // Example: available 1000, scroll range 200 and header height 300 give 1000 + 200 - 300 =
        // 900 for an ordinary child.
        int height = availableHeight + header.getTotalScrollRange();
        final int headerHeight = header.getMeasuredHeight();
        if (this instanceof SearchBar.ScrollingViewBehavior) {
          // The search bar's scrolling view is shifted up by the header height instead of being shortened.
          child.setTranslationY(-headerHeight);
        } else {
          child.setTranslationY(0);
          height -= headerHeight;
        }

        int heightMeasureSpec;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
          // MATCH_PARENT gets exactly this height, and WRAP_CONTENT gets at most this height.
          heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
          heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        }
        // Now measure the scrolling view with the correct height
        parent.t(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec);

        // Returning true tells the parent the child is already measured.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void layoutChild(
          CoordinatorLayout parent, View child, int layoutDirection) {
    final View header =
            AppBarLayout.ScrollingViewBehavior.E(parent.k(child));

    if (header != null) {
      final CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
      final Rect available = childBounds;
      // The bottom edge is moved down by the header's bottom, so the space below the header keeps
      // the full parent height.
      available.set(
              parent.getPaddingLeft() + lp.leftMargin,
              header.getBottom() + lp.topMargin,
              parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
              parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

      final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
      if (parentInsets != null
              && parent.getFitsSystemWindows()
              && !child.getFitsSystemWindows()) {
        // If we're set to handle insets but this child isn't, then it has been measured as if
        // there are no insets. We need to lay it out to match horizontally.
        available.left += parentInsets.getSystemWindowInsetLeft();
        available.right -= parentInsets.getSystemWindowInsetRight();
      }

      int gravity = lp.gravity;
      // A child without gravity is placed at the start-top corner.
      if (gravity == Gravity.NO_GRAVITY) {
        gravity = Gravity.START | Gravity.TOP;
      }

      final int width = child.getMeasuredWidth();
      final int height = child.getMeasuredHeight();
      final Rect out = layoutBounds;
      Gravity.apply(
              gravity,
              width,
              height,
              available,
              out,
              layoutDirection);

      final int overlap = computeHeaderOffset(header);

      // The child is moved up by the overlap, which never exceeds offsetRange.
      child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

      overlapOffset = out.top - header.getBottom();
    } else {
      // If we don't have a header, lay the child out normally
      parent.s(child, layoutDirection);
      overlapOffset = 0;
    }
  }

  public final int computeHeaderOffset(View header) {
    // With no overlap range, the header position is not inspected at all.
    if (this.offsetRange == 0) {
      return 0;
    }
    float translationFactor = 0f;

    if (header instanceof AppBarLayout) {
      AppBarLayout header2 = (AppBarLayout) header;
      final int totalScrollRange = header2.getTotalScrollRange();
      int downNestedPreScrollRange = header2.getDownNestedPreScrollRange();
      final CoordinatorBehavior behavior =
              ((CoordinatorLayoutParams) header2.getLayoutParams()).behavior;
      int headerOffset = 0;
      // For any other behavior, headerOffset stays 0.
      if (behavior instanceof AppBarLayout.BaseBehavior) {
        headerOffset = ((AppBarLayout.BaseBehavior) behavior).D();
      }

      // The factor grows from 0 to 1 while the header scrolls through the range above its
      // down nested pre scroll range.
      if (downNestedPreScrollRange == 0
              || totalScrollRange + headerOffset > downNestedPreScrollRange) {
        final int scrollRange = totalScrollRange - downNestedPreScrollRange;
        if (scrollRange != 0) {
          // Example: total range 300, down range 100 and headerOffset -100 give a scroll range of
          // 200. The factor is 1 + (-100 / 200) = 0.5, so an offsetRange of 40 yields 20.
          translationFactor = 1f + ((float) headerOffset / scrollRange);
        }
      }
    }

    // The int cast truncates the product before it is clamped against offsetRange.
    int offsetY = NumberUtils.clamp((int) (translationFactor * offsetRange), 0, offsetRange);
    return offsetY;
  }
}
