package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Selection keys of a paged history list: an entry's key is its id. HistoryFragment creates kind 1,
 * the only kind a file creates.
 */
public final class AdapterKeyProvider extends ItemKeyProvider<Long> {
    public final db4 adapter;
    public final byte kind;

    public AdapterKeyProvider(db4 adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Long getKey(int position) {
        Object item = position >= 0 && position < adapter.getItemCount() ? adapter.peek(position) : null;
        return item == null ? null : ((HistoryEntity) item).id;
    }

    @Override
    public int getPosition(Long key) {
        int position = 0;
        for (Object item : adapter.snapshot()) {
            if (item != null && key != null && ((HistoryEntity) item).id == key) {
                return position;
            }
            position++;
        }
        return RecyclerView.NO_POSITION;
    }
}
