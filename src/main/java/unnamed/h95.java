// Stands for androidx.recyclerview.selection.SelectionTracker.Builder: f = withSelectionPredicate's predicate, g = withOnItemActivatedListener's listener, a() = build() (the tracker under its renamed name ad1).
package unnamed;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.OnItemActivatedListener;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

public class h95 extends SelectionTracker.Builder<Long> {
    /**
     * Set f and g before calling a(), which hands f both to the builder and to the tracker it
     * creates.
     */
    public SelectionTracker.SelectionPredicate<Long> f;
    public OnItemActivatedListener<Long> g;

    public h95(String selectionId, RecyclerView recyclerView, ItemKeyProvider<Long> keyProvider,
            ItemDetailsLookup<Long> detailsLookup, StorageStrategy<Long> storage) {
        super(selectionId, recyclerView, keyProvider, detailsLookup, storage);
    }

    /**
     * Applies the predicate and then the listener to the builder. It then builds the tracker from
     * the builder's selection id, its storage and the same predicate f, and returns what attach
     * gives back.
     */
    public final ad1 a() {
        withSelectionPredicate(f);
        withOnItemActivatedListener(g);
        return attach(new ad1(selectionId, storage, f));
    }
}
