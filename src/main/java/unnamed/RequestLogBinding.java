/*
 * View binding for a layout whose root is a swipe-to-refresh layout holding a recycler view. It
 * gives callers the root, the list and the refresh layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RequestLogBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recycler;
    /**
     * getRoot returns this field, not refreshLayout. Callers pick which instance each field
     * receives, and the two may be the same view.
     */
    public final SwipeRefreshLayout root;

    public RequestLogBinding(SwipeRefreshLayout root, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
