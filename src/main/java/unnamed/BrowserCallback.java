/*
 * Defers loading a URL into a tab. provide() casts the handler's browserHost to BrowserActivity,
 * calls loadInTab with the stored tab, URL and load configuration, and returns Unit. The kind
 * field picks a switch branch, but every branch makes the same call, so kind does not change what
 * happens.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Unit;

public final class BrowserCallback implements ObjectProvider {
    public final int kind;
    public final UrlNavigationHandler host;
    public final BrowserTab tab;
    public final String url;
    public final LoadConfiguration callback;

    public BrowserCallback(UrlNavigationHandler host, BrowserTab tab, String url, LoadConfiguration callback, int kind) {
        this.kind = kind;
        this.host = host;
        this.tab = tab;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                ((BrowserActivity) this.host.browserHost).loadInTab(this.tab, this.url, this.callback);
                break;
            case 1:
                ((BrowserActivity) this.host.browserHost).loadInTab(this.tab, this.url, this.callback);
                break;
            default:
                ((BrowserActivity) this.host.browserHost).loadInTab(this.tab, this.url, this.callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
