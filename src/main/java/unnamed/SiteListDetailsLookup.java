package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the bookmark row under a touch: its holder's adapter position and the row's id as key (RecyclerTouchListener
 * kind 0's job, over the selection library, as ReadingListDetailsLookup does for the reading list).
 */
public final class SiteListDetailsLookup extends ItemDetailsLookup<Long> {
    public final RecyclerView recyclerView;
    public final SiteListKeyProvider keys;

    public SiteListDetailsLookup(RecyclerView recyclerView, SiteListKeyProvider keys) {
        this.recyclerView = recyclerView;
        this.keys = keys;
    }

    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        RecyclerView.ViewHolder holder = child == null ? null : this.recyclerView.findContainingViewHolder(child);
        if (holder == null) {
            return null;
        }
        final int position = holder.getBindingAdapterPosition();
        final Long key = position == RecyclerView.NO_POSITION ? null : this.keys.getKey(position);
        if (key == null) {
            return null;
        }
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
