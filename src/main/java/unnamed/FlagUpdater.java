/*
 * Four-argument combiner that updates the web view's pull-to-refresh gate: the first and third
 * arguments are only cast and unboxed, while overScrolledAtTop becomes true exactly when the
 * second is 0 and the fourth is true.
 */
package unnamed;

import kotlin.Unit;

public final class FlagUpdater implements QuadCombiner {
    public final TabWebView webView;

    public FlagUpdater(TabWebView tabWebView) {
        this.webView = tabWebView;
    }

    @Override // unnamed.QuadCombiner
    public final Object combine(Object first, Object second, Object third, Object fourth) {
        ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        ((Boolean) third).booleanValue();
        boolean fourthValue = ((Boolean) fourth).booleanValue();
        GestureRefreshLayout gestureRefreshLayout = this.webView.swipeRefresh;
        // Skipped when the view has no refresh layout attached; Unit is returned either way.
        if (gestureRefreshLayout != null) {
            gestureRefreshLayout.overScrolledAtTop = secondValue == 0 && fourthValue;
        }
        return Unit.INSTANCE;
    }
}
