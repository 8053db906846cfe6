/*
 * Mutable holder for a RecyclerView together with its scroll position, offset, item count and
 * pending-scroll flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int scrollPosition;
    public int scrollOffset;
    public int itemCount;
    public boolean hasPendingScroll;
    public RecyclerView recyclerView;

}
