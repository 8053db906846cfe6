package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

/**
 * Posted by UrlNavigator to the tab's view for an "about:" URL (kind 0 "about://", kind 1
 * "about:"): loads it, rewritten to "berry://", in that tab, where the window opens its internal
 * page.
 */
public final class AboutPageRunnable implements Runnable {
    public final UrlNavigator navigator;
    public final BrowserTab tab;
    public final String url;
    public final byte kind;

    public AboutPageRunnable(UrlNavigator navigator, BrowserTab tab, String url, byte kind) {
        this.navigator = navigator;
        this.tab = tab;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        navigator.browserCallback.loadUrlInTab(tab, url, LoadType.CURRENT);
    }
}
