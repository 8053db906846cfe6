/*
 * Maps a RecyclerView holder's current binding adapter position to the id of the item at that
 * position. Case 0 reads the items of a SiteListAdapter; the default case reads the current value
 * of a ReadingListFragment's reading view model. Each getId call copies the current list with
 * toList and looks up the position with getOrNull. getId returns null when no item comes back.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import java.util.List;

public final class SelectedIdProvider extends IdProvider {
    public final int $r8$classId;
    public final RecyclerView.ViewHolder $holder;
    public final Object this$0;

    public SelectedIdProvider(RecyclerView.ViewHolder itemViewHolder2, Object obj, int i) {
        this.$r8$classId = i;
        this.$holder = itemViewHolder2;
        this.this$0 = obj;
    }

    @Override
    public final Long getId() {
        switch (this.$r8$classId) {
            case 0: {
                List list = ListUtils.toList(((SiteListAdapter) this.this$0).items);
                // The position is read at call time, so after the list changes the result reflects
                // the holder's current position.
                TitledNode titledNode = (TitledNode) ListUtils.getOrNull(this.$holder.getBindingAdapterPosition(), list);
                if (titledNode != null) {
                    return Long.valueOf(titledNode.getId());
                }
                return null;
            }
            default: {
                ReadingListFragment some = (ReadingListFragment) this.this$0;
                KProperty[] kPropertyArr = ReadingListFragment.$$delegatedProperties;
                ReadingViewModel readingViewModel = some.getReadingViewModel();
                List list2 = ListUtils.toList((Iterable) readingViewModel.itemsHolder.flow.getValue());
                ReadingItem readingItem = (ReadingItem) ListUtils.getOrNull(this.$holder.getBindingAdapterPosition(), list2);
                if (readingItem != null) {
                    return Long.valueOf(readingItem.id);
                }
                return null;
            }
        }
    }

    @Override
    public final int getPosition() {
        // Both cases return the same binding adapter position that getId uses for its lookup.
        switch (this.$r8$classId) {
            case 0:
                return this.$holder.getBindingAdapterPosition();
            default:
                return this.$holder.getBindingAdapterPosition();
        }
    }
}
