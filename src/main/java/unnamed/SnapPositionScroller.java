/*
 * Smooth scroller for CenterSnapHelper. When the target view is found, it asks the helper for the
 * distance to the snap position and sets the scroll action to cover that distance with
 * deceleration. Scrolling runs at 100 ms per inch, with the base time capped at 100 ms.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapPositionScroller extends LinearScrollerBase {
    public final CenterSnapHelper owner;

    public SnapPositionScroller(CenterSnapHelper helper, Context context) {
        super(context);
        this.owner = helper;
    }

    @Override
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 320 dpi, 100 / 320 gives 0.3125 ms per pixel, which is 100 ms
        // per inch on any density.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int timeForScrolling(int i) {
        // Caps the base scroll time at 100 ms, however far the target is.
        return Math.min(100, super.timeForScrolling(i));
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        CenterSnapHelper centerSnapHelper = this.owner;
        int[] distances = centerSnapHelper.distanceToSnap(centerSnapHelper.recyclerView.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // The time is based on the larger of the two axis distances, so a diagonal snap takes no
        // longer than its longer leg.
        int scrollTime = timeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
        // When the computed time is zero or less, the action is left as it is.
        if (scrollTime > 0) {
            action.dx = dx;
            action.dy = dy;
            // Dividing by 0.3356 stretches the time for the deceleration curve. A 100 ms scroll
            // becomes ceil(100 / 0.3356) = 298 ms.
            action.duration = (int) Math.ceil(scrollTime / 0.3356d);
            action.interpolator = this.decelerateInterpolator;
            action.changed = true;
        }
    }
}
