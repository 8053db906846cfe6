package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Selection keys of the bookmark list: a row's key is its node's id, read from the rows the SiteListAdapter shows now
 * (ItemIdLookup kind 0's job, over the selection library, as ReadingListKeyProvider does for the reading list).
 */
public final class SiteListKeyProvider extends ItemKeyProvider<Long> {
    public final SiteListAdapter adapter;

    public SiteListKeyProvider(SiteListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Long getKey(int position) {
        List items = this.adapter.items;
        return position >= 0 && position < items.size() ? Long.valueOf(((CacheEntry) items.get(position)).getId()) : null;
    }

    @Override
    public int getPosition(Long key) {
        int position = 0;
        for (Object item : this.adapter.items) {
            if (key != null && ((CacheEntry) item).getId() == key) {
                return position;
            }
            position++;
        }
        return RecyclerView.NO_POSITION;
    }
}
