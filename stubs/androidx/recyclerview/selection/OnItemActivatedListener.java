// Stand-in: recyclerview-selection is not served by this registry; called members only.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Told when an item is tapped while nothing is selected. */
public interface OnItemActivatedListener<K> {
    boolean onItemActivated(ItemDetailsLookup.ItemDetails<K> item, MotionEvent event);
}
