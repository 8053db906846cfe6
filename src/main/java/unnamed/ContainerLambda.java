package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * WebViewWrapper's callbacks by kind. Kind 16 is the container's refresh listener: a pull reloads
 * the page.
 */
public final class ContainerLambda implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final WebViewWrapper host;

    public ContainerLambda(int kind, WebViewWrapper host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        if (this.kind == 16) {
            this.host.webView.reload();
        }
    }
}
