package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * RequestLogFragment's view binding: the root (a pull-to-refresh layout), the request list and the same layout as refreshLayout, as its onCreateView builds it.
 */
public final class FragmentRequestLogBinding {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentRequestLogBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
