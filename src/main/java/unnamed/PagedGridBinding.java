// Named only by DispatchCallback2 kind 24 that no file creates; members from those calls.
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** PagedGridFragment's views: the coordinator that shows the empty state and the grid. */
public final class PagedGridBinding {
    public final CoordinatorLayout coordinator;
    public final GridRecyclerView recyclerView;

    public PagedGridBinding(CoordinatorLayout coordinator, GridRecyclerView recyclerView) {
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }
}
