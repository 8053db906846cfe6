package unnamed;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The app's service locator: one LazyComponentHolder over the preference files of the Koin
 * PreferencesHolder, built on first use. Each getter returns the holder that the holder's
 * DependencyFactory case builds (its LazyValue field named beside it).
 */
public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();
    public static final AppContainer instance = INSTANCE;
    /** INSTANCE under the name TabThumbnailer reads it by. */
    public static final AppContainer a = INSTANCE;
    public static final Lazy<PreferencesHolder> b = KoinJavaComponent.inject(PreferencesHolder.class);
    public static final Lazy<LazyComponentHolder> holder = new LazyValue<>(() -> new LazyComponentHolder(b.getValue(), false));
    public static final Lazy<AppPrefs> appPrefs = new LazyValue<>(() -> new AppPrefs((PreferenceStore) c().networkModule.getValue()));

    /** A new holder whose stores batch their writes until its releaseResources(). */
    public static LazyComponentHolder getComponents() {
        return new LazyComponentHolder(b.getValue(), true);
    }

    /**
     * The end of BaseActivity's settings upgrade: applies what the holder's core, network and storage
     * stores batched (the app holder's stores write at once, so nothing is pending there).
     */
    public final void o() {
        c().getCoreHolder().release();
        ((PreferenceStore) c().networkModule.getValue()).release();
        ((PreferenceStore) c().storageModule.getValue()).release();
    }

    private static LazyComponentHolder c() {
        return holder.getValue();
    }

    /** The tab strip's settings (OptionListAdapter reads its sizes, colour and close-button mode once). */
    public static TabToolbarSettings get() {
        return c().getSessionStore();
    }

    /** The WebView settings holder Koin binds (BrowserMenuDispatcher reads its menu flags through it). */
    public final SettingsStore getSettings() { return KoinJavaComponent.get(SettingsStore.class); }
    public final PreferenceStore getPreferenceStore() { return c().getCoreHolder(); }
    public final ToolbarSettings2 getToolbarSettings2() { return (ToolbarSettings2) c().pluginModule.getValue(); }
    public final ThemeRepository getThemeRepository() { return (ThemeRepository) c().uiModule.getValue(); }
    public final BrowserSettings getBrowserSettings() { return (BrowserSettings) c().debugModule.getValue(); }
    /** getBrowserSettings under the name TabSwitcherDialog2 reads its layout settings by. */
    public final BrowserSettings getLayoutSettings() { return getBrowserSettings(); }
    public final SpeedDialPreferences getSpeedDialPreferences() { return (SpeedDialPreferences) c().backupModule.getValue(); }
    public final SessionPreferences getSessionPreferences() { return (SessionPreferences) c().dispatcherModule.getValue(); }
    public final DebugLogSettings getDebugSettings() { return (DebugLogSettings) c().networkCacheModule.getValue(); }
    /** getDebugSettings under the name TabThumbnailer reads the tab event log flag by. */
    public final DebugLogSettings e() { return getDebugSettings(); }
    public final AppPreferences2 getAppPreferences2() { return (AppPreferences2) c().settingsModule.getValue(); }
    /** The same keys and store as getAppPreferences2 in the layout with previousVersionCode (BaseActivity's version checks). */
    public final AppPrefs getAppPrefs() { return appPrefs.getValue(); }
    public final VersionStore getVersionStore() { return (VersionStore) c().cacheModule.getValue(); }
    public final BrowserPreferences getBrowserPreferences() { return (BrowserPreferences) c().authModule.getValue(); }
    public final BrowserSettings2 getBrowserSettings2() { return (BrowserSettings2) c().httpModule.getValue(); }
    public final BookmarkPreferences getBookmarkPreferences() { return (BookmarkPreferences) c().schedulerModule.getValue(); }
    public final HistoryPreferences getHistoryPreferences() { return (HistoryPreferences) c().clockModule.getValue(); }
    public final DownloadPreferences getDownloadPreferences() { return (DownloadPreferences) c().loggerModule.getValue(); }
    public final SuggestionSettings getSuggestionSettings() { return (SuggestionSettings) c().analyticsModule.getValue(); }
    public final AdBlockSettings getAdBlockSettings() { return (AdBlockSettings) c().notificationModule.getValue(); }
    public final WebViewSettings getWebViewSettings() { return (WebViewSettings) c().permissionModule.getValue(); }
    public final PrivacyPrefs getPrivacyPrefs() { return (PrivacyPrefs) c().telemetryModule.getValue(); }
    /** The privacy prefs under the name SessionStartupSuspendLambda reads the clear-on-exit flag by (its twin SyncLaunchCoroutine reads them as getPrivacy()). */
    public final PrivacyPrefs getPermissionSettings() { return getPrivacyPrefs(); }
    public final AppPreferences getAppPreferences() { return (AppPreferences) c().configModule.getValue(); }
    /** getAppPreferences under the name DeleteItemAction kinds 7/14 call. */
    public final AppPreferences preferences() { return getAppPreferences(); }
    public final SystemUiPreferences getSystemUiPreferences() { return (SystemUiPreferences) c().threadModule.getValue(); }
    public final ToolbarPrefs getToolbarPrefs() { return (ToolbarPrefs) c().dataModule.getValue(); }
    public final TabToolbarSettings getTabToolbarSettings() { return (TabToolbarSettings) c().sessionModule.getValue(); }
    public final UrlToolbarPrefs getUrlToolbarPrefs() { return (UrlToolbarPrefs) c().syncModule.getValue(); }

    // Named only by BrowserCoroutine kinds 7 and 10 that no file creates; members from those calls.
    /**
     * The Koin-bound connectivity monitor (kind 7 refreshes the trends only while a validated connection is up), looked
     * up by UserPrefs, the secondary type its binding gives it (BrowserModuleInstaller, FactoryDefinitionE kind 17).
     */
    public final Object connectivityMonitor() { return KoinJavaComponent.get(UserPrefs.class); }

    /** The Koin-bound session repository (kind 10 reads its flag). */
    public final Object sessionRepository() { return KoinJavaComponent.get(SessionRepository.class); }
}
