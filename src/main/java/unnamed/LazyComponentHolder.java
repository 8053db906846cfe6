package unnamed;

/**
 * Holds each dependency in a LazyValue, read through getValue() in the getters. Field names do not
 * line up with the getters: getBroadcaster reads syncModule, getSyncEngine analyticsModule,
 * getTelemetry notificationModule, getNotifier permissionModule, getPluginHost telemetryModule,
 * getFileSystem uiModule and getDownloadQueue pluginModule. Go by the field each getter reads.
 */
public final class LazyComponentHolder implements ModuleProvider {
    public final LazyValue analyticsModule;
    public final LazyValue authModule;
    public final LazyValue backupModule;
    public final LazyValue cacheModule;
    public final LazyValue clockModule;
    public final LazyValue configModule;
    public final LazyValue coreServices;
    public final LazyValue dataModule;
    public final LazyValue debugModule;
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
    public final NetworkClient store;
    public final LazyValue telemetryModule;
    public final LazyValue threadModule;
    public final LazyValue uiModule;

    /**
     * Only the wrappers are created here. Each DependencyFactory gets this holder and an int that
     * picks which dependency it builds. The order of these lines is not the order the values are
     * produced; that comes from the order of the getValue() calls.
     */
    public LazyComponentHolder(NetworkClient store, boolean debug) {
        this.store = store;
        this.debug = debug;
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

    @Override
    public final BackupClientProvider getBackupClient() {
        // Each getter casts the stored value. If a factory yields another type, this fails at the
        // getter with ClassCastException, not at construction.
        return (BackupClientProvider)this.backupModule.getValue();
    }

    @Override
    public final BroadcasterProvider getBroadcaster() {
        return (BroadcasterProvider)this.syncModule.getValue();
    }

    @Override
    public final ClockProvider getClock() {
        return (ClockProvider)this.clockModule.getValue();
    }

    @Override
    public final DataStoreProvider getDataStore() {
        return (DataStoreProvider)this.dataModule.getValue();
    }

    @Override
    public final DebugStoreProvider getDebugStore() {
        return (DebugStoreProvider)this.debugModule.getValue();
    }

    @Override
    public final DispatcherProvider getDispatcher() {
        return (DispatcherProvider)this.dispatcherModule.getValue();
    }

    @Override
    public final DownloadQueueProvider getDownloadQueue() {
        return (DownloadQueueProvider)this.pluginModule.getValue();
    }

    @Override
    public final FileSystemProvider getFileSystem() {
        return (FileSystemProvider)this.uiModule.getValue();
    }

    @Override
    public final TranslationSettings getHttpClient() {
        return (TranslationSettings)this.httpModule.getValue();
    }

    @Override
    public final LoggerProvider getLogger() {
        return (LoggerProvider)this.loggerModule.getValue();
    }

    @Override
    public final DebugLogSettingsProvider getNetworkCache() {
        return (DebugLogSettingsProvider)this.networkCacheModule.getValue();
    }

    @Override
    public final NetworkClientProvider getConfigStore() {
        return (NetworkClientProvider)this.configModule.getValue();
    }

    /**
     * Not part of ModuleProvider. releaseResources also goes through this getter.
     */
    public final CoreHolder getCoreHolder() {
        return (CoreHolder)this.coreServices.getValue();
    }

    @Override
    public final NotifierProvider getNotifier() {
        return (NotifierProvider)this.permissionModule.getValue();
    }

    @Override
    public final ConnectivityProvider getPluginHost() {
        return (ConnectivityProvider)this.telemetryModule.getValue();
    }

    @Override
    public final SettingsProvider getSettings() {
        return (SettingsProvider)this.settingsModule.getValue();
    }

    @Override
    public final TabToolbarSettingsProvider getSessionStore() {
        return (TabToolbarSettingsProvider)this.sessionModule.getValue();
    }

    @Override
    public final TranslationSettingsProvider getAuthClient() {
        return (TranslationSettingsProvider)this.authModule.getValue();
    }

    @Override
    public final SchedulerProvider getTaskScheduler() {
        return (SchedulerProvider)this.schedulerModule.getValue();
    }

    @Override
    public final SyncProvider getSyncEngine() {
        return (SyncProvider)this.analyticsModule.getValue();
    }

    @Override
    public final TabStoreProvider getTabStore() {
        return (TabStoreProvider)this.threadModule.getValue();
    }

    @Override
    public final TelemetryProvider getTelemetry() {
        return (TelemetryProvider)this.notificationModule.getValue();
    }

    /**
     * Allowed only when debug is true; otherwise it throws IllegalStateException. It releases the
     * core, network and storage holders in that order. Calling getValue() here produces any of the
     * three not yet created, just to release it.
     */
    public final void releaseResources() {
        if (!this.debug) {
            throw new IllegalStateException("Check failed.");
        }
        this.getCoreHolder().release();
        ((CoreHolder)this.networkModule.getValue()).release();
        ((CoreHolder)this.storageModule.getValue()).release();
    }
}
