package unnamed;

import kotlin.Unit;

/**
 * The callback UrlRouter posts to a tab (kind 1): routes the rewritten "berry://" URL again on
 * the tab's view queue.
 */
public final class RouterTabCallback implements ObjectProvider {
    public final UrlRouter router;
    public final BrowserTab tab;
    public final String url;
    public final int kind;

    public RouterTabCallback(UrlRouter router, BrowserTab tab, String url, int kind) {
        this.router = router;
        this.tab = tab;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        router.route(tab, url);
        return Unit.INSTANCE;
    }
}
