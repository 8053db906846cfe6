package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * WebViewWrapper's pull-to-refresh frame around its WebView (TabWebView's version is
 * GestureRefreshLayout). A pull starts only while refreshEnabled is set and the page was last
 * over-scrolled at its top, which OverScrollListener keeps in overScrolledAtTop.
 */
public final class ContainerView extends SwipeRefreshLayout {
    public final WebViewWrapper host;
    public boolean refreshEnabled;
    public boolean overScrolledAtTop;

    public ContainerView(WebViewWrapper host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public boolean canChildScrollUp() {
        return !this.overScrolledAtTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        setEnabled(this.refreshEnabled);
        return super.onInterceptTouchEvent(ev);
    }
}
