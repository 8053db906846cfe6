package unnamed;

import jp.prideto.berrybrowser.browser_impl.BrowserActivity;

/**
 * Builds one object per call, chosen by type; no instance is cached here, so every create() call
 * returns a new object.
 */
public final class ServiceFactory implements Supplier2 {
    public final byte type;
    public final BrowserActivity activity;

    public ServiceFactory(BrowserActivity browserActivity, byte type) {
        this.type = type;
        this.activity = browserActivity;
    }

    /**
     * Values 0 to 28 each build a fixed kind of object. Any other byte value, including negatives,
     * falls through to the default branch.
     */
    @Override
    public final Object create() {
        final BrowserActivity activity = this.activity;

        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if the lazy holds another type. getValue()
                // also forces the lazy to initialise before the object is built.
                final CookieStoreType cookieStoreType = (CookieStoreType) activity.cookieLazy2.getValue();
                // getClass() throws NullPointerException on a null value, so a missing dependency
                // fails here rather than inside the new object.
                cookieStoreType.getClass();
                return new WebPageInfoSender(activity);
            }
            case 1: {
                final FullscreenHelperType fullscreenHelperType = (FullscreenHelperType) activity.fullscreenHelperLazy.getValue();
                // Same null check as in case 0: a null helper stops creation before
                // FullscreenHelper is built.
                fullscreenHelperType.getClass();
                return new FullscreenHelper(activity);
            }
            case 2: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                ClipboardLazyHolder clipboardLazyHolder2 = (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
                ThumbnailSaver thumbnailSaver = activity.getSiteSettingsStore();
                ClipboardStoreData clipboardStoreData = (ClipboardStoreData) clipboardLazyHolder2;
                // The activity is passed twice, filling two separate constructor parameters, and
                // the three clipboard fields go in the order loader, store, cache.
                return new ThumbnailGenerator(activity, activity, clipboardStoreData.thumbnailLoader, clipboardStoreData.thumbnailStore, clipboardStoreData.thumbnailCache, thumbnailSaver);
            }
            case 3: {
                LinkSource linkSource2 = (LinkSource) activity.lazyDependencyC0.getValue();
                return new UrlNavigator2(activity, activity, linkSource2.linkHandler, linkSource2.linkStore, linkSource2.linkSettings);
            }
            case 4: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                ClipboardStoreData clipboardStoreData6 = (ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
                return new TabListController(activity, clipboardStoreData6.tabListStore);
            }
            case 5: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                ClipboardStoreData clipboardStoreData5 = (ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
                return new SelectionState(activity, clipboardStoreData5.selectionStore);
            }
            case 6: {
                // The clipboard lazy is fetched and cast only to check its type and that it is
                // non-null; its value is not passed to UserAgentController.
                int flags = BrowserActivity.DEFAULT_FLAGS;
                ((ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue()).getClass();
                return new UserAgentController(activity);
            }
            case 7: {
                ServiceHolder serviceHolder7 = (ServiceHolder) (DependencyHolder) activity.lazyDependencyU.getValue();
                return new ThumbnailSaver(activity, serviceHolder7.saverStore, serviceHolder7.saverSettings);
            }
            case 8: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                SourceHolder sourceHolder8 = (SourceHolder) (SourceHolderBase) activity.downloadLazy2.getValue();
                return new TabSnapshotter(activity, activity, sourceHolder8.tabSource);
            }
            case 9: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                SourceHolder sourceHolder9 = (SourceHolder) (SourceHolderBase) activity.downloadLazy2.getValue();
                return new DialogRouter(activity, activity, sourceHolder9.tabSource);
            }
            case 10: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new BerryUrlRouter(activity, activity, (LayoutStore) activity.layoutStore.getValue(), activity.getDownloadStoreLazy());
            }
            case 11: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new TokenFactory(activity, (LayoutStore) activity.layoutStore.getValue());
            }
            case 12: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new SiteSettingsApplier(activity, activity, activity.getSettingsStore(), (UrlGroupViewModel) activity.lazyDependencyW.getValue());
            }
            case 13: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new WebTabFactory(activity, activity.getColorStore(), activity.getProxyStore(), (Session2) activity.externalLauncherLazy.getValue(), (PageSource) activity.bookmarkLazy2.getValue(), (Listener) activity.historyLazy2.getValue());
            }
            case 14: {
                DependencyBundleConfig dependencyHolder14 = (DependencyBundleConfig) (DependencyLazyHolder) activity.lazyDependencyD0.getValue();
                return new DependencyBundle(activity, dependencyHolder14.bundleStore, dependencyHolder14.bundleSettings);
            }
            case 15: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new UrlNavigator(activity, activity, activity.getColorStore(), activity.getRecentTabsStore(), (ActionStore) activity.lazyServiceI1.getValue(), (UrlLoader) activity.quickActions.getValue(), (UrlHandlerRegistry) activity.menuController.getValue());
            }
            case 16: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new PageNavigator(activity, activity.getTabSelectionStore());
            }
            case 17: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new UrlHandler(activity, (UrlHandlerRegistry) activity.menuController.getValue());
            }
            case 18: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new SearchBarController(activity, (ConfigSource) activity.lazyDependencyS0.getValue(), (EventSink) activity.lazyServiceT0.getValue());
            }
            case 19: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new IntentLauncher(activity, activity, (EventSink) activity.lazyServiceT0.getValue(), activity.getRecentTabsHolder(), (PermissionChecker) activity.drawableCache.getValue());
            }
            case 20: {
                DelegatingHolder delegatingHolder20 = (DelegatingHolder) (DelegatingHolderBase) activity.lazyDependencyB0.getValue();
                return new RemoteSessionHolder(activity, delegatingHolder20.sessionSource);
            }
            case 21: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                FlagStore flagStore = (FlagStore) (FlagStoreHolder) activity.clipboardLazy.getValue();
                // A null flag store throws here instead of producing a ReleaseGuard that holds
                // null.
                flagStore.getClass();
                return new ReleaseGuard(flagStore);
            }
            case 22: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new ThemeColorController(activity, activity, activity.getProxyStore());
            }
            case 23: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new VibrationHelper(activity);
            }
            case 24: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new SettingsProvider(activity, activity);
            }
            case 25: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                BrowserActivity browserActivity = activity;
                return new ContextMenuActionHandler(browserActivity, browserActivity, browserActivity.getUserAgentStore(), (ProgressHolder) activity.valueHolderJ2.getValue(), (TextShareHelper) activity.homeScreenShortcuts.getValue(), activity.getThemeStore(), (ScopedActionLauncher) activity.copyWriter.getValue());
            }
            case 26: {
                ScopedActionHolder scopedActionHolder = (ScopedActionHolder) (ScopedActionHolderBase) activity.adBlockLazy.getValue();
                return new ScopedActionLauncher(activity, scopedActionHolder.launcherSource);
            }
            case 27: {
                int flags = BrowserActivity.DEFAULT_FLAGS;
                return new ContextProvider(activity, activity);
            }
            case 28:
                return new ViewModelState(activity, activity, (MarkerSet) activity.lazyServiceH1.getValue());
            // This branch also covers type 29, so do not add a new case numbered 29 without
            // checking what it replaces.
            default: {
                final int flags = BrowserActivity.DEFAULT_FLAGS;
                return new BrowserCallbacks2((EventSink) activity.lazyServiceT0.getValue());
            }
        }
    }
}
