// Named only by HistoryFragment's pick mode, whose tracker selects nothing: a key provider that maps no position to a key.
package unnamed;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

public final class j95 extends ItemKeyProvider<Long> {
    @Override
    public Long getKey(int position) {
        return null;
    }

    @Override
    public int getPosition(Long key) {
        return RecyclerView.NO_POSITION;
    }
}
