/*
 * The kind byte picks one of two list sources. Kind 0 reads a site list adapter's cache entries,
 * and any other value reads the reading list fragment's current view-model state. Both methods
 * read that list at call time, so each answer follows the list's present contents.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Maps list positions to stable item ids and back, for one of two list sources.
 */
public final class ItemIdLookup extends b41 {
    public final byte kind;
    public final Object source;

    public ItemIdLookup(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int C(Object key) {
        int index = 0;
        // The key must be a Number; its long value is matched against each entry's id.
        long targetId = ((Number) key).longValue();
        switch (kind) {
            // Linear scan that returns the first index whose id matches, or -1 when none does; for
            // ids [5, 8, 8] and key 8 the result is 1.
            case 0:
                for (CacheEntry entry : (List<CacheEntry>) vp0.Q0(((SiteListAdapter) source).items)) {
                    if (entry.getId() == targetId) {
                        return index;
                    }
                    index++;
                }
                return -1;
            default:
                for (ReadingItem item : (List<ReadingItem>) vp0.Q0((Collection) ((ReadingListFragment) source).getViewModel().stateHolder.getValue())) {
                    if (item.id == targetId) {
                        return index;
                    }
                    index++;
                }
                return -1;
        }
    }

    @Override
    public final Object w(int position) {
        switch (kind) {
            case 0:
                // When the element found for this position is null, w returns null instead of an
                // id.
                Object entry = vp0.y0(position, vp0.Q0(((SiteListAdapter) source).items));
                if (entry != null) {
                    return Long.valueOf(((CacheEntry) entry).getId());
                }
                return null;
            default:
                Object item = vp0.y0(position, vp0.Q0((Collection) ((ReadingListFragment) source).getViewModel().stateHolder.getValue()));
                if (item != null) {
                    return Long.valueOf(((ReadingItem) item).id);
                }
                return null;
        }
    }
}
