// Stands for androidx.recyclerview.selection.SelectionTracker: a = its selection, a(observer) = addObserver, r = select, e = clearSelection, h = endRange, o = onDataSetChanged, q/p = onSaveInstanceState/onRestoreInstanceState.
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;

/**
 * A SelectionTracker over Long keys whose short-named members each forward to one of the tracker's
 * own methods, so callers can use the short names.
 */
public class ad1 extends SelectionTracker<Long> {
    public final Selection<Long> a;

    public ad1(String selectionId, StorageStrategy<Long> storage, SelectionTracker.SelectionPredicate<Long> predicate) {
        super(selectionId, storage, predicate);
        // a is set once, here, from getSelection at construction, and callers read the selection
        // through this field.
        this.a = getSelection();
    }

    public final void a(SelectionTracker.SelectionObserver<Long> observer) {
        addObserver(observer);
    }

    /**
     * Returns select's result for the key.
     */
    public final boolean r(long key) {
        return select(key);
    }

    /**
     * Returns clearSelection's result.
     */
    public final boolean e() {
        return clearSelection();
    }

    public final void h() {
        endRange();
    }

    public final void o() {
        onDataSetChanged();
    }

    /**
     * q writes the selection into the given Bundle, and p reads it back, so p expects a Bundle
     * that q has filled.
     */
    public final void q(Bundle state) {
        onSaveInstanceState(state);
    }

    public final void p(Bundle state) {
        onRestoreInstanceState(state);
    }
}
