/*
 * Snaps a RecyclerView so that the child nearest the parent's center is aligned to it.
 * attachToRecyclerView registers the scroll listener and this object as fling listener and then
 * snaps once. findSnapView picks the closest child along the scrolling axis,
 * calculateDistanceToFinalSnap turns it into x and y offsets, and snapToTargetExistingView scrolls
 * by them. Orientation helpers are cached and rebuilt whenever the layout manager changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends SnapHelperBase {
    public RecyclerView recyclerView;
    public AxisOrientationHelper horizontalHelper;
    public AxisOrientationHelper verticalHelper;

    public final CenterSnapScrollListener scrollListener = new CenterSnapScrollListener(this);

    /**
     * Computes start + size/2 − (parentStart + parentSize/2), where the four values come from the
     * helper calls below. For example, 100 + 200/2 − (0 + 1000/2) gives −300, and 0 means the
     * child is already centered.
     */
    public static int distanceToCenter(View view, OrientationHelper2 helper) {
        int childStart = helper.getDecoratedMeasurementInOther(view);
        int childSize = helper.getDecoratedEnd(view) / 2;
        int parent = helper.getMode() + helper.getParentEnd() / 2;
        return childStart + childSize - parent;
    }

    /**
     * Returns null when there are no children; because the comparison is strict, a tie keeps the
     * earlier child.
     */
    public static View findCenterView(Anchor layoutManager, OrientationHelper2 helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;
        View closestChild = null;
        int center = helper.getMode() + helper.getParentEnd() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedMeasurementInOther(child);
            int childSize = helper.getDecoratedEnd(child) / 2;
            int absDistance = Math.abs(childStart + childSize - center);
            if (absDistance < absClosest) {
                closestChild = child;
                absClosest = absDistance;
            }
        }
        return closestChild;
    }

    /**
     * Does nothing if the same view is passed again; otherwise the previous view loses the
     * listener and fling listener, and passing null only detaches.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != recyclerView) {
            CenterSnapScrollListener listener = scrollListener;
            if (this.recyclerView != null) {
                RecyclerView rv = this.recyclerView;
                if (rv.x0 != null) rv.x0.remove(listener);
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // Fails if the new view already has another fling listener, because a RecyclerView
                // holds only one.
                if (recyclerView.getOnFlingListener() == null) {
                    this.recyclerView.j(listener);
                    this.recyclerView.setOnFlingListener(this);
                    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    snapToTargetExistingView();
                    return;
                }
                Preconditions.fail("An instance of OnFlingListener already set.");
            }
        }
    }

    /**
     * An axis the layout manager cannot scroll gets 0, so the result is always an {x, y} pair.
     */
    public final int[] calculateDistanceToFinalSnap(Anchor layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Vertical is checked first, so a manager that scrolls both ways picks its snap view by
     * vertical distance; it returns null if neither axis scrolls.
     */
    public View findSnapView(Anchor layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Reuses the cached helper while it belongs to the same layout manager; a different manager
     * gets a new one.
     */
    public final OrientationHelper2 getHorizontalHelper(Anchor layoutManager) {
        if (horizontalHelper == null || (Anchor)horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = new AxisOrientationHelper(layoutManager, (byte) 0);
        }
        return horizontalHelper;
    }

    public final OrientationHelper2 getVerticalHelper(Anchor layoutManager) {
        if (verticalHelper == null || (Anchor)verticalHelper.layoutManager != layoutManager) {
            verticalHelper = new AxisOrientationHelper(layoutManager, (byte) 1);
        }
        return verticalHelper;
    }

    /**
     * Returns without scrolling when there is no view, no layout manager or no child to snap to.
     */
    public final void snapToTargetExistingView() {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return;
        }
        Anchor layoutManager = rv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // Skips the scroll call when the child is already centered on both axes.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.o0(snapDistance[0], snapDistance[1], false);
        }
    }
}
