/*
 * Holds one page of items with nullable Long keys for the next and previous pages.
 */
package unnamed;

import java.util.List;

public final class PagedResult {
    public final List items;
    public final Long nextKey;
    public final Long prevKey;

    public PagedResult(List items, Long nextKey, Long prevKey) {
        this.items = items;
        this.nextKey = nextKey;
        this.prevKey = prevKey;
    }
}
