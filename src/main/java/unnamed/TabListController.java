// Named only by ServiceFactory kind(s) 4 (the activity branch) that no file creates; members from those calls.
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class TabListController {
    public final BrowserActivity activity;
    public final Object tabListStore;

    public TabListController(BrowserActivity activity, Object tabListStore) {
        this.activity = activity;
        this.tabListStore = tabListStore;
    }
}
