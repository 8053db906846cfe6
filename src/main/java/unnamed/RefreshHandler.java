package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * RequestLogFragment's pull-to-refresh (kind 5): loads the log again the way onCreate does
 * (LogLoader kind 0) on the fragment's lifecycle scope.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final RequestLogFragment fragment;
    public final byte kind;

    public RefreshHandler(RequestLogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), null, 0, new LogLoader(fragment, null, (byte) 0), 3);
    }
}
