package unnamed;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * Which history rows may be selected outside pick mode (HistoryFragment, kind 1): every row, and
 * several at once, since the action mode acts on the list of selected entries.
 */
public final class SelectablePredicate extends SelectionTracker.SelectionPredicate<Long> {
    public final HistoryFragment fragment;
    public final byte kind;

    public SelectablePredicate(HistoryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean canSetStateForKey(Long key, boolean nextState) {
        return true;
    }

    @Override
    public boolean canSetStateAtPosition(int position, boolean nextState) {
        return true;
    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }
}
