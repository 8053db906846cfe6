package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Selection keys of the paged downloads list: an entry's key is its id. DownloadsFragment creates
 * kind 0, the only kind a file creates (AdapterKeyProvider is the history list's).
 */
public final class DownloadKeyProvider extends ItemKeyProvider<Long> {
    public final PagingAdapter adapter;
    public final byte kind;

    public DownloadKeyProvider(PagingAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Long getKey(int position) {
        Object item = position >= 0 && position < adapter.getItemCount() ? adapter.peek(position) : null;
        return item == null ? null : Long.valueOf(((DownloadEntity) item).id);
    }

    @Override
    public int getPosition(Long key) {
        int position = 0;
        for (Object item : adapter.snapshot()) {
            if (item != null && key != null && ((DownloadEntity) item).id == key) {
                return position;
            }
            position++;
        }
        return RecyclerView.NO_POSITION;
    }
}
