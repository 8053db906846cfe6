package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide state flows.
 */
public final class SettingsKeys {
    // Turned on while a fullscreen custom view holds the orientation; FullscreenVideoState turns
    // it off again on exit if it was the one that turned it on.
    public static final MutableStateFlow orientationLock = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // True from RequestLogActivity's onCreate to its onDestroy.
    public static final MutableStateFlow activeState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // Whether "close other tabs" keeps pinned tabs (ToolbarInsetsAndMenuListener picks its confirm message by it). No
    // file sets it or pins a tab, so it stays false.
    public static final MutableStateFlow<Boolean> excludePinnedTabs = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // The flag DeferredInitTask kind 7 (BrowserViewAdapter.resetBrowser's deferred step) hands BrowserActivity.applyPreference.
    // No file names its preference or sets it, so it stays false (guess).
    public static final MutableStateFlow<Boolean> booleanPreference = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * The tab switcher's grid layout (TabSwitcherDialog reads gridLayout.j(); its layout menu flips it through
     * AppContext.tabLayout() and reopens the switcher): the app preferences' tab_list_view, which TabSwitcherDialog2
     * reads the other way round (true = the list).
     */
    public static final TabGridLayout gridLayout = new TabGridLayout();

    /**
     * TabSwitcherDialog2's name for the same flag: read once in its constructor, it picks action-bar tab 1 or 0 at the
     * very point where TabSwitcherDialog reads gridLayout (one thing under two names; guess).
     */
    public static final TabGridLayout TINT_ENABLED = gridLayout;

    // Named only by ComponentHolder3.updatePadding (the (BrowserActivity, Context) form, which no file creates); members
    // from those calls: the bottom bar's and navigation bar's insets and the auto-hide / fullscreen flags. No file sets
    // them, so they hold no inset and false.
    public static final java.util.concurrent.atomic.AtomicReference<EdgeInsets> bottomBarInsets = new java.util.concurrent.atomic.AtomicReference<>(EdgeInsets.EMPTY);
    public static final java.util.concurrent.atomic.AtomicReference<EdgeInsets> navBarInsets = new java.util.concurrent.atomic.AtomicReference<>(EdgeInsets.EMPTY);
    public static final java.util.concurrent.atomic.AtomicReference<Boolean> autoHideNavBar = new java.util.concurrent.atomic.AtomicReference<>(Boolean.FALSE);
    public static final java.util.concurrent.atomic.AtomicReference<Boolean> fullscreen = new java.util.concurrent.atomic.AtomicReference<>(Boolean.FALSE);

    public static final class TabGridLayout {
        public Boolean j() {
            return get();
        }

        /** j() under the name TabSwitcherDialog2 reads it by. */
        public Boolean getValue() {
            return get();
        }

        public boolean get() {
            AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
            return !(Boolean) prefs.tabListView.getValue(prefs, AppPrefs.PROPERTIES[29]);
        }

        public void set(boolean grid) {
            AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
            prefs.tabListView.setValue(prefs, AppPrefs.PROPERTIES[29], !grid);
        }
    }
}
