/*
 * Maps between list positions and stable item ids for one of two owners, chosen by type. Type 0
 * reads the items of a SiteListAdapter as TitledNode ids, and any other type reads the ReadingItem
 * list held in a ReadingListFragment's view model state. getIdAt turns a position into a boxed
 * Long id, and indexOfId walks the same list to turn an id back into its position. The two agree
 * as long as the list does not change between calls.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IdIndexAdapter extends of6 {
    public final int type;
    public final Object owner;

    public IdIndexAdapter(int type, Object owner) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object getIdAt(int index) {
        Long valueOf = null;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                {
                    // When getOrNull yields null for this index, null is returned instead of an
                    // id.
                    Object item = CollectionUtils.getOrNull(index, CollectionUtils.toList(((SiteListAdapter) owner).items));
                    return item != null ? Long.valueOf(((TitledNode) item).getId()) : valueOf;
                }
            default:
                {
                    ReadingListFragment fragment = (ReadingListFragment) owner;
                    Object item = CollectionUtils.getOrNull(index, CollectionUtils.toList((Iterable) (Collection) fragment.getViewModel().state.items.getValue()));
                    return item != null ? Long.valueOf(((ReadingItem) item).id) : valueOf;
                }
        }
    }

    @Override
    public final int indexOfId(Object key) {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                {
                    // The key is read as a Number, so Integer and Long keys both work. The first
                    // match wins: ids [5, 9, 5] with key 5 give 0, and an absent id gives -1.
                    long id = ((Number) key).longValue();
                    int i = 0;
                    for (TitledNode titledNode : (List<TitledNode>) CollectionUtils.toList(((SiteListAdapter) owner).items)) {
                        if(titledNode.getId() == id)
                            return i;

                        i++;
                    }

                    return -1;
                }
            default:
                {
                    long id = ((Number) key).longValue();
                    ReadingListFragment fragment = (ReadingListFragment) owner;
                    int i = 0;
                    for (ReadingItem readingItem : (List<ReadingItem>) CollectionUtils.toList((Iterable) (Collection) fragment.getViewModel().state.items.getValue())) {
                        if(readingItem.id == id)
                            return i;

                        i++;
                    }

                    return -1;
                }
        }
    }
}
