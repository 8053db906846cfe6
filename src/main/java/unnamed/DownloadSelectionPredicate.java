package unnamed;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * The downloads list's selection rule (kind 0, the only kind a file creates): every row may be
 * selected, several at once, as SelectablePredicate allows for the history list.
 */
public final class DownloadSelectionPredicate extends SelectionTracker.SelectionPredicate<Long> {
    public final byte kind;

    public DownloadSelectionPredicate(byte kind) {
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
