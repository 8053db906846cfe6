/*
 * Mutable holder for the scroll state of a RecyclerView: an animating flag, two offsets, a page
 * index and the view itself; it has no behaviour.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPositionState {
    public boolean animating;
    public int anchorOffset;
    public int offset;
    public int pageIndex;
    public RecyclerView recyclerView;
}
