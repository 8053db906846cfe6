// The pull-to-refresh listener TabWebView (kind 14) sets on its GestureRefreshLayout: a pull reloads the tab's page
// (TabWebView.reload, which also clears the spinner). GestureRefreshLayout names the same listener OnRefreshGestureListener.
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final byte kind;

    public SwipeRefreshListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        TabWebView tab = this.target instanceof GestureRefreshLayout ? ((GestureRefreshLayout) this.target).host : (TabWebView) this.target;
        tab.reload();
    }
}
