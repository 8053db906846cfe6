package unnamed;

import kotlin.Unit;

/**
 * The WebView's over-scroll callback (scrollX, scrollY, clampedX, clampedY): marks the container
 * over-scrolled at the top when the page is at 0 and clamped there, as FlagUpdater does for
 * TabWebView.
 */
public final class OverScrollListener implements Invokable4 {
    public final WebViewWrapper host;

    public OverScrollListener(WebViewWrapper host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object scrollX, Object scrollY, Object clampedX, Object clampedY) {
        this.host.container.overScrolledAtTop = ((Number) scrollY).intValue() == 0 && (Boolean) clampedY;
        return Unit.INSTANCE;
    }
}
