package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import timber.log.Timber;

/**
 * Kind 8 (BrowserProviderFactory: new ModifierChain(activity, 8)): TabManager's host. It hands
 * the tab manager's events to the browser window, which is its own TabManagerListener (addTab
 * shows the selected tab, releaseTab takes it off screen), drops discarded and removed live tabs
 * and logs the timings when the tab event log is on.
 */
public final class ModifierChain implements PieMenuListener {
    public final Object activity;
    public final byte kind;

    public ModifierChain(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // A new tab's web view gets the app's settings (JavaScript, images, pop-ups, autoplay, user agent, ...) and its clients:
    // TabManagerBridge.setupTab, the same host role's step in the other window version (onTabCreated = setupTab).
    public final void onTabCreated(BrowserTab tab) {
        new TabManagerBridge((BrowserActivity) activity).setupTab(tab);
    }

    // A new tab gets its item in the window's tab toolbar at the same index; the item is bound to
    // the tab when the tab is shown.
    public final void onTabInserted(int index, BrowserTab tab) {
        ((TabToolbarView) ((BrowserActivity) activity).getTabToolbar()).addItem(index, tab.entry);
    }

    // The selection time is the access time TabManager's discard compares (an elapsed reading).
    public final void onTabSelected(int index, BrowserTab tab) {
        tab.createdAt = ElapsedTimer.elapsedNanos();
        ((TabManagerListener) activity).addTab(index, tab);
    }

    public final void onTabDetached(BrowserTab tab) {
        BrowserActivity browser = (BrowserActivity) activity;
        browser.releaseTab(browser.getTabManager().getPosition(tab.getId()), tab);
    }

    // The live tab has left the tab manager (discarded, removed or cleared): its web view goes.
    public final void onTabRemoved(BrowserTab tab) {
        tab.destroy();
    }

    public final void logEvent(String name, Object item, long duration) {
        DebugLogSettings settings = AppContainer.INSTANCE.getDebugSettings();
        if ((Boolean) settings.tabEventLogPref.getPreferenceValue(settings, DebugLogSettings.$$delegatedProperties[3])) {
            String owner = item instanceof BrowserTab ? "#" + Integer.toHexString(((BrowserTab) item).getId())
                    : item instanceof EntryPayload ? "#" + Integer.toHexString(((EntryPayload) item).id) : "Manager";
            Timber.Forest.d("[tab] %s %s (%dms)", owner, name, DurationUtils.inWholeMilliseconds(duration));
        }
    }
}
