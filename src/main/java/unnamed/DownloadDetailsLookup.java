/*
 * Maps a touch to the downloads-list row beneath it for RecyclerView selection: the child view
 * under the event's coordinates gives an adapter position, and the adapter's item at that position
 * supplies the entity whose id becomes the selection key.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the downloads-list row under a touch and its selection key (the entry's id). DownloadsFragment
 * creates kind 0, the only kind a file creates (AdapterDetailsLookup is the history list's).
 */
public final class DownloadDetailsLookup extends ItemDetailsLookup<Long> {
    public final RecyclerView recyclerView;
    public final PagingAdapter adapter;
    public final byte kind;

    public DownloadDetailsLookup(RecyclerView recyclerView, PagingAdapter adapter, byte kind) {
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
        // A position of NO_POSITION and a null item both end in null, so such a touch yields no
        // details and selects nothing.
        Object item = position == RecyclerView.NO_POSITION ? null : adapter.peek(position);
        if (item == null) {
            return null;
        }
        // The int id is widened to a long for the Long key, and the cast expects every item the
        // adapter returns to be a DownloadEntity.
        final Long key = (long) ((DownloadEntity) item).id;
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
