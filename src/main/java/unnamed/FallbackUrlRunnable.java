package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * Posted by UrlNavigator to the tab's view: loads a replacement URL in that tab (kind 0 a redirect
 * rule's result, kinds 1 and 2 an intent's "browser_fallback_url"). The navigation request it
 * was given is kept with it.
 */
public final class FallbackUrlRunnable implements Runnable {
    public final UrlNavigator navigator;
    public final BrowserTab tab;
    public final String url;
    public final Object request;
    public final byte kind;

    public FallbackUrlRunnable(UrlNavigator navigator, BrowserTab tab, String url, Object request, byte kind) {
        this.navigator = navigator;
        this.tab = tab;
        this.url = url;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.browserCallback.loadUrlInTab(tab, url, LoadType.CURRENT);
    }
}
