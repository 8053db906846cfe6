// TabWebViewClient's view action for a URL that a new-tab pattern matched: the URL opens in a new tab on the right of the
// tab, in the background when the pattern says so (the same loads as the tab's own open-mode branch beside it).
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.common.model.LoadType;

public final class PatternAction implements ObjectProvider {
    public final PatternMatch match;
    public final UrlNavigationHandler handler;
    public final BrowserTab tab;
    public final String url;

    public PatternAction(PatternMatch match, UrlNavigationHandler handler, BrowserTab tab, String url) {
        this.match = match;
        this.handler = handler;
        this.tab = tab;
        this.url = url;
    }

    @Override
    public final Object provide() {
        NewTabPatternEntry entry = (NewTabPatternEntry) match.entry;
        BrowserActivity activity = (BrowserActivity) tab.getContext();
        activity.loadUrlInTab(tab, url, entry.background ? LoadType.BACKGROUND_RIGHT : LoadType.NEW_RIGHT, new NavigationOptions());
        return kotlin.Unit.INSTANCE;
    }
}
