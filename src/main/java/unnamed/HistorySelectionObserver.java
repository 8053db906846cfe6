package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * HistoryFragment's selection observer (kind 2): a first selected row starts the fragment's
 * action mode (the fragment is its callback), and clearing the selection ends it.
 */
public final class HistorySelectionObserver extends SelectionTracker.SelectionObserver<Long> {
    public final HistoryFragment fragment;
    public final byte kind;

    public HistorySelectionObserver(HistoryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged() {
        ad1 tracker = fragment.selectionTracker;
        boolean selected = tracker != null && tracker.hasSelection();
        if (selected && fragment.actionMode == null) {
            fragment.actionMode = ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment);
        } else if (!selected && fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
    }
}
