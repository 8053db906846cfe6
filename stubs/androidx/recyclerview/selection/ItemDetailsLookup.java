// Stand-in: recyclerview-selection is not served by this registry; called members only.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Finds the item under a touch event. */
public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent event);

    /** The position and key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
