/*
 * Gives the selection library no details in three cases: the touch lands on no child, the child
 * has no adapter position, or the adapter has no item there. Otherwise it casts the item to a
 * history entry and reports that row's position with the entry's id as its key.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the history entry under a touch: the row's adapter position and the entry's id as key.
 * HistoryFragment creates kind 1, the only kind a file creates.
 */
public final class AdapterDetailsLookup extends ItemDetailsLookup<Long> {
    public final RecyclerView recyclerView;
    public final db4 adapter;
    public final byte kind;

    public AdapterDetailsLookup(RecyclerView recyclerView, db4 adapter, byte kind) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child == null) {
            return null;
        }
        final int position = recyclerView.getChildAdapterPosition(child);
        // Checking NO_POSITION first means peek is only called with a real index.
        Object item = position == RecyclerView.NO_POSITION ? null : adapter.peek(position);
        if (item == null) {
            return null;
        }
        // The position and key are captured as finals, so the returned details stay fixed even if
        // the list changes later.
        final Long key = ((HistoryEntity) item).id;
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
