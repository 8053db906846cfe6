// HomePageView posts it on the tab's container (tab, activity, kind 1) after flagging WebTab.pendingRefresh; its body is
// in no file: kind 1 does the refresh that flag asks for, once, through the tab's own home-page update.
package unnamed;

public final class TabTask implements Runnable {
    public final WebTab tab;
    public final Object activity;
    public final byte kind;

    public TabTask(WebTab tab, Object activity, byte kind) {
        this.tab = tab;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && tab.pendingRefresh) {
            tab.pendingRefresh = false;
            tab.updateHomePage();
        }
    }
}
