package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * RequestLogFragment's pull-to-refresh (kind 5): loads the log again the way onCreate does
 * (LogLoader kind 0) on the fragment's lifecycle scope, then stops the indicator and marks the load
 * done (LambdaDispatcher kind 10), so the next list the live query submits scrolls to the top (guess).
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
        new LambdaDispatcher(fragment, (byte) 10).invoke(null);
    }
}
