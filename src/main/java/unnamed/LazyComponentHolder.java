/*
 * Holds 25 lazily resolved components built from one preferences holder and a debug flag. Each
 * LazyValue wraps a DependencyFactory that receives this holder and an integer, and the integers 0
 * to 24 each appear exactly once. Typed getters read one LazyValue each and cast its value.
 * releaseResources works only in debug mode and calls release on three of the values.
 */
package unnamed;

public final class LazyComponentHolder {
    public final LazyValue analyticsModule;
    public final LazyValue authModule;
    public final LazyValue backupModule;
    public final LazyValue cacheModule;
    public final LazyValue clockModule;
    public final LazyValue configModule;
    public final LazyValue coreServices;
    public final LazyValue dataModule;
    public final LazyValue debugModule;
    /**
     * Gates releaseResources, which throws while this is false.
     */
    public final boolean debug;
    public final LazyValue dispatcherModule;
    public final LazyValue httpModule;
    public final LazyValue loggerModule;
    public final LazyValue networkCacheModule;
    public final LazyValue networkModule;
    public final LazyValue notificationModule;
    public final LazyValue pluginModule;
    public final LazyValue permissionModule;
    public final LazyValue sessionModule;
    public final LazyValue schedulerModule;
    public final LazyValue settingsModule;
    public final LazyValue storageModule;
    public final LazyValue syncModule;
    /**
     * The factories receive this whole holder rather than the store itself, so the store is
     * reached through this field.
     */
    public final PreferencesHolder store;
    public final LazyValue telemetryModule;
    public final LazyValue threadModule;
    public final LazyValue uiModule;

    public LazyComponentHolder(PreferencesHolder store, boolean debug) {
        // store and debug are assigned before any factory is created, so both are set before this
        // holder is handed to a factory.
        this.store = store;
        this.debug = debug;
        // The second DependencyFactory argument selects what that factory builds. Each index from
        // 0 to 24 is used once, so giving two fields the same index would make both resolve to the
        // same kind of object.
        DependencyFactory coreFactory = new DependencyFactory(this, 0);
        this.coreServices = new LazyValue(coreFactory);
        DependencyFactory networkFactory = new DependencyFactory(this, 2);
        this.networkModule = new LazyValue(networkFactory);
        DependencyFactory storageFactory = new DependencyFactory(this, 8);
        this.storageModule = new LazyValue(storageFactory);
        DependencyFactory settingsFactory = new DependencyFactory(this, 9);
        this.settingsModule = new LazyValue(settingsFactory);
        DependencyFactory cacheFactory = new DependencyFactory(this, 10);
        this.cacheModule = new LazyValue(cacheFactory);
        DependencyFactory httpFactory = new DependencyFactory(this, 12);
        this.httpModule = new LazyValue(httpFactory);
        DependencyFactory schedulerFactory = new DependencyFactory(this, 13);
        this.schedulerModule = new LazyValue(schedulerFactory);
        DependencyFactory clockFactory = new DependencyFactory(this, 14);
        this.clockModule = new LazyValue(clockFactory);
        DependencyFactory loggerFactory = new DependencyFactory(this, 15);
        this.loggerModule = new LazyValue(loggerFactory);
        DependencyFactory analyticsFactory = new DependencyFactory(this, 16);
        this.analyticsModule = new LazyValue(analyticsFactory);
        DependencyFactory authFactory = new DependencyFactory(this, 11);
        this.authModule = new LazyValue(authFactory);
        DependencyFactory notificationFactory = new DependencyFactory(this, 17);
        this.notificationModule = new LazyValue(notificationFactory);
        DependencyFactory permissionFactory = new DependencyFactory(this, 18);
        this.permissionModule = new LazyValue(permissionFactory);
        DependencyFactory telemetryFactory = new DependencyFactory(this, 19);
        this.telemetryModule = new LazyValue(telemetryFactory);
        DependencyFactory configFactory = new DependencyFactory(this, 20);
        this.configModule = new LazyValue(configFactory);
        DependencyFactory threadFactory = new DependencyFactory(this, 21);
        this.threadModule = new LazyValue(threadFactory);
        DependencyFactory dataFactory = new DependencyFactory(this, 22);
        this.dataModule = new LazyValue(dataFactory);
        DependencyFactory sessionFactory = new DependencyFactory(this, 23);
        this.sessionModule = new LazyValue(sessionFactory);
        DependencyFactory syncFactory = new DependencyFactory(this, 24);
        this.syncModule = new LazyValue(syncFactory);
        DependencyFactory pluginFactory = new DependencyFactory(this, 1);
        this.pluginModule = new LazyValue(pluginFactory);
        DependencyFactory uiFactory = new DependencyFactory(this, 3);
        this.uiModule = new LazyValue(uiFactory);
        DependencyFactory debugFactory = new DependencyFactory(this, 4);
        this.debugModule = new LazyValue(debugFactory);
        DependencyFactory backupFactory = new DependencyFactory(this, 5);
        this.backupModule = new LazyValue(backupFactory);
        DependencyFactory dispatcherFactory = new DependencyFactory(this, 6);
        this.dispatcherModule = new LazyValue(dispatcherFactory);
        DependencyFactory networkCacheFactory = new DependencyFactory(this, 7);
        this.networkCacheModule = new LazyValue(networkCacheFactory);
    }

    /**
     * Each getter reads one LazyValue and casts its value. The pairing of field and return type
     * exists only here, so a factory that produced another type would fail with ClassCastException
     * at the call, not at construction.
     */
    public final SpeedDialPreferences getBackupClient() {
        return (SpeedDialPreferences)this.backupModule.getValue();
    }

    public final UrlToolbarPrefs getBroadcaster() {
        return (UrlToolbarPrefs)this.syncModule.getValue();
    }

    public final HistoryPreferences getClock() {
        return (HistoryPreferences)this.clockModule.getValue();
    }

    public final ToolbarPrefs getDataStore() {
        return (ToolbarPrefs)this.dataModule.getValue();
    }

    public final BrowserSettings getDebugStore() {
        return (BrowserSettings)this.debugModule.getValue();
    }

    public final SessionPreferences getDispatcher() {
        return (SessionPreferences)this.dispatcherModule.getValue();
    }

    public final ToolbarSettings2 getDownloadQueue() {
        return (ToolbarSettings2)this.pluginModule.getValue();
    }

    public final ThemeRepository getFileSystem() {
        return (ThemeRepository)this.uiModule.getValue();
    }

    public final BrowserSettings2 getHttpClient() {
        return (BrowserSettings2)this.httpModule.getValue();
    }

    public final DownloadPreferences getLogger() {
        return (DownloadPreferences)this.loggerModule.getValue();
    }

    public final DebugLogSettings getNetworkCache() {
        return (DebugLogSettings)this.networkCacheModule.getValue();
    }

    public final AppPreferences getConfigStore() {
        return (AppPreferences)this.configModule.getValue();
    }

    public final PreferenceStore getCoreHolder() {
        return (PreferenceStore)this.coreServices.getValue();
    }

    public final WebViewSettings getNotifier() {
        return (WebViewSettings)this.permissionModule.getValue();
    }

    public final PrivacyPrefs getPluginHost() {
        return (PrivacyPrefs)this.telemetryModule.getValue();
    }

    public final AppPreferences2 getSettings() {
        return (AppPreferences2)this.settingsModule.getValue();
    }

    public final TabToolbarSettings getSessionStore() {
        return (TabToolbarSettings)this.sessionModule.getValue();
    }

    public final BrowserPreferences getAuthClient() {
        return (BrowserPreferences)this.authModule.getValue();
    }

    public final BookmarkPreferences getTaskScheduler() {
        return (BookmarkPreferences)this.schedulerModule.getValue();
    }

    public final SuggestionSettings getSyncEngine() {
        return (SuggestionSettings)this.analyticsModule.getValue();
    }

    public final SystemUiPreferences getTabStore() {
        return (SystemUiPreferences)this.threadModule.getValue();
    }

    public final AdBlockSettings getTelemetry() {
        return (AdBlockSettings)this.notificationModule.getValue();
    }

    public final void releaseResources() {
        // Calling this outside debug mode throws IllegalStateException before anything is
        // released.
        if (!this.debug) {
            throw new IllegalStateException("Check failed.");
        }
        // The core, network and storage values are released in that order, and all three must be
        // PreferenceStore instances or the casts fail.
        this.getCoreHolder().release();
        ((PreferenceStore)this.networkModule.getValue()).release();
        ((PreferenceStore)this.storageModule.getValue()).release();
    }
}
