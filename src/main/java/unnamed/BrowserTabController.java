// Named only by DispatchCallback2 kind 6 that no file creates; members from those calls.
package unnamed;

/** Another window version's tab controller: its web view, its tab, and the address to reload once new settings apply. */
public final class BrowserTabController {
    public TabWebView webView;
    /** The controller's tab; kind 6 asks whether it is the selected one. */
    public com.google.android.material.tabs.TabLayout.Tab tabManager;
    /** The page address kind 6 records for a reload after the selected tab's settings change. */
    public String needsReload;

    /** Kind 6 notifies change 2 (settings) for the selected tab; no file shows a listener, so nothing more runs. */
    public final void notifyChanged(int change) {
    }

    /** No file shows what refreshing the controller's state does: nothing more. */
    public final void refreshState() {
    }
}
