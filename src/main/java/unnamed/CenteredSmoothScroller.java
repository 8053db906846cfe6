package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Smooth scroller that jumps close to a distant target before scrolling the rest of the way.
 */
public final class CenteredSmoothScroller extends SmoothScrollerBase {

    public int pendingScroll;

    @Override
    public final int timeForScrolling(int distance) {
        // Returns 50 for every distance, so the time does not grow with distance.
        return 50;
    }

    @Override
    public final void onStart() {
        LayoutManagerBase layoutManager = this.layoutManager;
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }
        if (manager == null) {
            Checks.checkFailed("Required value was null.");
            return;
        }

        int first = manager.S0();
        int last = manager.T0();
        int buffer = last - first;
        // When the target is more than a screen away, first jump to a position one screen before it.
        if (buffer < this.targetPosition - last) {

            // For example, first 10, last 20 (buffer 10), target 50: 10 < 30, so it jumps to 40
            // first.
            this.pendingScroll = this.targetPosition - buffer;
            return;
        } else if (buffer < first - this.targetPosition) {

            // Mirror case: first 30, last 40, target 5 gives 10 < 25, so it jumps to 15 first.
            this.pendingScroll = this.targetPosition + buffer;
            return;
        }

    }

    @Override
    public final void updateAction(ScrollAction action) {
        int pendingScroll = this.pendingScroll;
        // A non-negative pending position is used once as a jump. The reset to -1 makes later
        // updates take the normal path.
        if (pendingScroll >= 0) {
            action.jumpToPosition = pendingScroll;
            this.pendingScroll = -1;
        } else {
            super.updateAction(action);
        }
    }

    public CenteredSmoothScroller(Context context) {
        super(context);
    }
}
