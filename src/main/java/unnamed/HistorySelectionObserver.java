/*
 * Reacts to each selection change by reading the owner fragment's tracker and action mode fields,
 * picked by kind. It starts an action mode only when rows are selected and none is running, and
 * finishes it only when nothing is selected and one is running, so repeated callbacks do nothing
 * more. The fragment's actionMode field is the shared state: this class sets it but never clears
 * it, so a new mode can start only after the owner sets it back to null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * A list screen's selection observer: a first selected row starts the screen's action mode (the
 * screen is its callback), and clearing the selection ends it. Kind 0 BookmarkFragment (which
 * names it SelectionObserver), kind 1 DownloadsFragment (SelectionChangeObserver), kind 2
 * HistoryFragment, kind 3 ReadingListFragment (which names it SelectionCallback; that name is the
 * search settings' dialog callback).
 */
public final class HistorySelectionObserver extends SelectionTracker.SelectionObserver<Long> {
    public final Object owner;
    public final byte kind;

    public HistorySelectionObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged() {
        // Kinds 0, 1 and 3 are matched here; any other value, such as 2, falls through to the
        // HistoryFragment branch at the end.
        if (this.kind == 0) {
            BookmarkFragment fragment = (BookmarkFragment) this.owner;
            SelectionTracker tracker = fragment.selectionTracker;
            // A tracker not yet built counts as no selection, so an early callback never starts a
            // mode.
            boolean selected = tracker != null && tracker.hasSelection();
            if (selected && fragment.actionMode == null) {
                // requireActivity throws when the fragment is detached; the fragment itself is
                // passed as the mode's callback.
                fragment.actionMode = ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment);
            } else if (!selected && fragment.actionMode != null) {
                fragment.actionMode.finish();
            }
            return;
        }
        if (this.kind == 1) {
            DownloadsFragment fragment = (DownloadsFragment) this.owner;
            SelectionTracker tracker = fragment.selectionTracker;
            boolean selected = tracker != null && tracker.hasSelection();
            if (selected && fragment.actionMode == null) {
                fragment.actionMode = ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment);
            } else if (!selected && fragment.actionMode != null) {
                fragment.actionMode.finish();
            }
            return;
        }
        if (this.kind == 3) {
            ReadingListFragment fragment = (ReadingListFragment) this.owner;
            SelectionTracker tracker = fragment.selectionTracker;
            boolean selected = tracker != null && tracker.hasSelection();
            if (selected && fragment.actionMode == null) {
                fragment.actionMode = ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment);
            } else if (!selected && fragment.actionMode != null) {
                fragment.actionMode.finish();
            }
            return;
        }
        HistoryFragment fragment = (HistoryFragment) this.owner;
        ad1 tracker = fragment.selectionTracker;
        boolean selected = tracker != null && tracker.hasSelection();
        if (selected && fragment.actionMode == null) {
            fragment.actionMode = ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment);
        } else if (!selected && fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
    }
}
