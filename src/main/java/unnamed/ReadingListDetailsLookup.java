/*
 * Tells the selection library which reading-list row a touch lands on, turning the touch point
 * into a child view, then an adapter position, then a key from ReadingListKeyProvider. A touch
 * over no row, over a row without a position, or over a position with no key gives null, meaning
 * no item.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the reading-list item under a touch: the row's adapter position and the item's id as key
 * (RecyclerTouchListener kind 1's job, over the selection library).
 */
public final class ReadingListDetailsLookup extends ItemDetailsLookup<Long> {
    public final RecyclerView recyclerView;
    public final ReadingListKeyProvider keys;

    public ReadingListDetailsLookup(RecyclerView recyclerView, ReadingListKeyProvider keys) {
        this.recyclerView = recyclerView;
        this.keys = keys;
    }

    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        // A touch in the gaps between rows, or below the last row, finds no child.
        if (child == null) {
            return null;
        }
        final int position = this.recyclerView.getChildAdapterPosition(child);
        // NO_POSITION comes back for a row whose adapter position is not yet known, such as one
        // being removed, and such a row is never passed to the key provider.
        final Long key = position == RecyclerView.NO_POSITION ? null : this.keys.getKey(position);
        if (key == null) {
            return null;
        }
        // The returned details keep the position and key from this touch, so they do not follow
        // later changes to the list.
        return new ItemDetails<Long>() {
            @Override
            public int getPosition() {
                return position;
            }

            @Override
            public Long getSelectionKey() {
                return key;
            }
        };
    }
}
