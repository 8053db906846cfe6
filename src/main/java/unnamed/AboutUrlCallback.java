package unnamed;

import kotlin.Unit;

/**
 * The callback UrlNavigationHandler posts to a tab for an "about:" URL (kind 0 "about://", kind 1
 * "about:"): handles the URL, rewritten to "berry://", again on the tab's view queue.
 */
public final class AboutUrlCallback implements ObjectProvider {
    public final UrlNavigationHandler handler;
    public final BrowserTab tab;
    public final String url;
    public final int kind;

    public AboutUrlCallback(UrlNavigationHandler handler, BrowserTab tab, String url, int kind) {
        this.handler = handler;
        this.tab = tab;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        handler.handleUrl(tab, url, null);
        return Unit.INSTANCE;
    }
}
