// HistoryChangeObserver (ServiceFactory kind 14): HistoryFragment's adapter observer for its view's life
// (onViewCreated registers it, onDestroyView unregisters it). Rows arriving at the top scroll the list there, as TaggedObserver
// kind 1 (the undo's one-shot form) does, without unregistering itself (GUESS: no file shows more).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryChangeObserver extends RecyclerView.AdapterDataObserver {
    public final HistoryFragment fragment;

    public HistoryChangeObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            rw0.u(nt7.h(fragment), null, 0, new AdapterCoroutine(fragment, null, (byte) 0), 3);
        }
    }
}
