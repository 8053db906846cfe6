package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Selection keys of the reading list: an item's key is its id, read from the list the fragment's
 * view model holds now (ItemIdLookup kind 1's job, over the selection library).
 */
public final class ReadingListKeyProvider extends ItemKeyProvider<Long> {
    public final ReadingListFragment fragment;

    public ReadingListKeyProvider(ReadingListFragment fragment) {
        this.fragment = fragment;
    }

    public final List<ReadingItem> items() {
        return (List<ReadingItem>) this.fragment.getViewModel().stateHolder.getValue();
    }

    @Override
    public Long getKey(int position) {
        List<ReadingItem> items = items();
        return position >= 0 && position < items.size() ? Long.valueOf(items.get(position).id) : null;
    }

    @Override
    public int getPosition(Long key) {
        int position = 0;
        for (ReadingItem item : items()) {
            if (key != null && item.id == key) {
                return position;
            }
            position++;
        }
        return RecyclerView.NO_POSITION;
    }
}
