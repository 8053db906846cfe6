package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * The window's tab views under another window version's names (BrowserActivity.getViewComponents(), read only by
 * TabManagerBridge's host methods addTab/attachTab/detachTab): the tab bar, the tab strip and the
 * page-load progress bar.
 */
public final class ViewComponents {
    private final BrowserActivity activity;
    /** The toolbar's tab bar; no file creates a TabBar for this window, so none is set. */
    public TabBar tabBar;

    public ViewComponents(BrowserActivity activity) {
        this.activity = activity;
    }

    public TabBar tabBar() {
        // The window's tab bar: the TabBar that its tab toolbar shows.
        return tabBar != null ? tabBar : ((TabToolbarView) activity.getTabToolbar()).getTabBar();
    }

    /** The window's tab strip (BrowserActivity's TabStripController, a join). */
    public TabStripController tabStrip() {
        return (TabStripController) activity.downloadManager.getValue();
    }

    /** The window's progress toolbar (a join). */
    public ProgressOverlay progressBar() {
        return (ProgressOverlay) activity.progressToolbar;
    }
}
