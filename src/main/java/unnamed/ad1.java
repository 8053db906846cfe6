// Stands for androidx.recyclerview.selection.SelectionTracker: a = getSelection(), a(observer) = addObserver, r = select, e = clearSelection, h = endRange, o = onDataSetChanged, q/p = onSaveInstanceState/onRestoreInstanceState.
package unnamed;

import android.os.Bundle;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

public class ad1 {
    public final SelectionTracker<Long> tracker;
    public final Selection<Long> a;

    public ad1(SelectionTracker<Long> tracker) {
        this.tracker = tracker;
        this.a = tracker.getSelection();
    }

    public final void a(SelectionTracker.SelectionObserver<Long> observer) {
        tracker.addObserver(observer);
    }

    public final boolean r(long key) {
        return tracker.select(key);
    }

    public final boolean e() {
        return tracker.clearSelection();
    }

    public final void h() {
        tracker.endRange();
    }

    public final void o() {
        tracker.onDataSetChanged();
    }

    public final void q(Bundle state) {
        tracker.onSaveInstanceState(state);
    }

    public final void p(Bundle state) {
        tracker.onRestoreInstanceState(state);
    }
}
