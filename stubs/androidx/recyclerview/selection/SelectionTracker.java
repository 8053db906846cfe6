// Stand-in: recyclerview-selection is not served by this registry; called members only.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView and tells its observers of each change. A long press
 * on an item selects it; a tap toggles an item while something is selected, and otherwise
 * activates it.
 */
public class SelectionTracker<K> {
    final String selectionId;
    final StorageStrategy<K> storage;
    final SelectionPredicate<K> predicate;
    public final Selection<K> selection = new Selection<>();
    final List<SelectionObserver<K>> observers = new ArrayList<>();

    protected SelectionTracker(String selectionId, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.storage = storage;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        if (selection.contains(key) || (predicate != null && !predicate.canSetStateForKey(key, true))) {
            return false;
        }
        if (predicate != null && !predicate.canSelectMultiple()) {
            clearSelection();
        }
        selection.keys.add(key);
        onItemStateChanged(key, true);
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || (predicate != null && !predicate.canSetStateForKey(key, false))) {
            return false;
        }
        selection.keys.remove(key);
        onItemStateChanged(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            // Each removed key fires onSelectionChanged again, so clearing three keys gives
            // observers three selection changes; the library's tracker reports every item change
            // first and then a single selection change.
            onItemStateChanged(key, false);
        }
        return true;
    }

    /** Ends a range selection; this stand-in selects no ranges, so there is none to end. */
    public void endRange() {
    }

    /** The adapter's data changed: observers redraw the selected items. */
    public void onDataSetChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionRefresh();
        }
    }

    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(key(), storage.asBundle(selection));
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle saved = state.getBundle(key());
        if (saved == null) {
            return;
        }
        for (K key : storage.asSelection(saved)) {
            if (predicate == null || predicate.canSetStateForKey(key, true)) {
                selection.keys.add(key);
            }
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionRestored();
        }
    }

    String key() {
        return "androidx.recyclerview.selection:" + selectionId;
    }

    void onItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    /** Told of every change to the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Decides which keys may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker for a RecyclerView and wires its touch input. */
    public static class Builder<K> {
        protected final String selectionId;
        protected final RecyclerView recyclerView;
        protected final ItemKeyProvider<K> keyProvider;
        protected final ItemDetailsLookup<K> detailsLookup;
        protected final StorageStrategy<K> storage;
        protected SelectionPredicate<K> predicate;
        protected OnItemActivatedListener<K> activatedListener;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("selectionId");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(OnItemActivatedListener<K> listener) {
            this.activatedListener = listener;
            return this;
        }

        public SelectionTracker<K> build() {
            return attach(new SelectionTracker<>(selectionId, storage, predicate));
        }

        /** Wires tracker to the RecyclerView's touches: a long press selects, a tap toggles or activates. */
        protected <T extends SelectionTracker<K>> T attach(final T tracker) {
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            if (item != null && item.getSelectionKey() != null) {
                                tracker.select(item.getSelectionKey());
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) {
                                return false;
                            }
                            K key = item.getSelectionKey();
                            if (tracker.hasSelection()) {
                                return tracker.isSelected(key) ? tracker.deselect(key) : tracker.select(key);
                            }
                            // With nothing selected, a tap here only activates the item. The
                            // library's tracker first checks whether the tap falls in the item's
                            // selection hotspot and selects the item if it does. This stub's
                            // ItemDetails has no hotspot.
                            return activatedListener != null && activatedListener.onItemActivated(item, e);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
