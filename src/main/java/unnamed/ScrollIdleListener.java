/*
 * Calls IdleCallback.onIdle when a RecyclerView settles to idle after it has actually moved.
 * Scrolls that produce no offset never trigger it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends RecyclerViewScrollListener {
    public final IdleCallback listener;
    public boolean scrolling;

    public ScrollIdleListener(IdleCallback callback) {
        listener = callback;
        scrolling = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The flag is cleared before the callback, so
        // each stretch of movement reports only once.
        if (i == 0 && scrolling) {
            scrolling = false;
            listener.onIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // RecyclerView also calls onScrolled with zero deltas after a layout. Ignoring those keeps
        // a relayout from counting as movement.
        if (i == 0 && i2 == 0) {
            return;
        }
        scrolling = true;
    }
}
