/*
 * Smooth-scrolls a RecyclerView that uses a LinearLayoutManager, but for a far target it first
 * jumps to within one screen of it. onStart measures the visible span and stores the jump position
 * in pendingScroll. updateActionForInterimTarget performs that jump once and then falls back to
 * the normal interim behavior.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenteredSmoothScroller extends LinearSmoothScroller {

    public int pendingScroll;

    @Override
    public final int calculateTimeForScrolling(int distance) {
        // Every scroll segment takes 50 ms, whatever its distance.
        return 50;
    }

    @Override
    public final void onStart() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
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

        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        int buffer = last - first;
        // When the target is more than a screen away, first jump to a position one screen before it.
        if (buffer < getTargetPosition() - last) {

            // Example: first 10 and last 20 give buffer 10; target 50 lies 30 past last, so
            // pendingScroll becomes 40.
            this.pendingScroll = getTargetPosition() - buffer;
            return;
        } else if (buffer < first - getTargetPosition()) {

            this.pendingScroll = getTargetPosition() + buffer;
            return;
        }

    }

    @Override
    public final void updateActionForInterimTarget(RecyclerView.SmoothScroller.Action action) {
        int pendingScroll = this.pendingScroll;
        if (pendingScroll >= 0) {
            action.jumpTo(pendingScroll);
            // Reset to -1 so the jump is issued only once.
            this.pendingScroll = -1;
        } else {
            super.updateActionForInterimTarget(action);
        }
    }

    public CenteredSmoothScroller(Context context) {
        super(context);
    }
}
