/*
 * Builds one new browser component on each call to a(), chosen by the kind byte fixed at
 * construction and wired from the held BrowserActivity. Most cases read a factory or helper from
 * one of the activity's holder fields through getValue(), cast it to its Default concrete class,
 * and pass that object's fields (preferences, scope, dispatcher, repositories) into the new
 * component's constructor. a() changes no state; its only inputs are the activity and what its
 * holders return, so repeated calls with the same kind yield distinct objects built from the same
 * dependencies.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserProviderFactory implements pk2 {
   /**
    * Selects the case in a(): 0 to 18 pick a named case, and any other value, negative bytes
    * included, builds a PageDialogPresenter.
    */
   public final byte kind;
   public final BrowserActivity activity;

   public BrowserProviderFactory(BrowserActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
    public final Object a() {
      // Both fields are read into locals once; cases 2, 9, 12, 13, 17 and 18 re-read this.activity
      // into another local, which holds the same object.
      byte kind = this.kind;
      BrowserActivity activity = this.activity;
      switch (kind) {
         case 0: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new ToastHelper(activity);
         }
         case 1: {
            // The chain factory is fetched and cast, which throws ClassCastException if the holder
            // returns another implementation, but nothing from it reaches the new chain, built
            // from the share sheet and the activity alone.
            AdapterChainFactory chainFactory = (AdapterChainFactory)activity.adapterChainFactoryLazy.getValue();
            ShareSheet shareSheet = (ShareSheet)activity.shareSheet.getValue();
            ((DefaultAdapterChainFactory)chainFactory).getClass();
            return new BrowserViewAdapterChain(shareSheet, activity);
         }
         case 2: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            BrowserActivity current = this.activity;
            // Needs five holder values plus getRecentTabsStore(); the fifth comes from
            // historyLazy2 and must be a MimeLookup or the cast fails.
            return new FileActionHandler(current, (FileStore)current.fileStoreLazy.getValue(), (FileUriProvider)current.fileUriProviderLazy.getValue(), (FileChooserHelper)current.fileChooserLazy.getValue(), (MimeLookup)current.historyLazy2.getValue(), current.getRecentTabsStore());
         }
         case 3: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new TextShareHelper(activity, (FileStore)activity.fileStoreLazy.getValue(), (FileUriProvider)activity.fileUriProviderLazy.getValue(), activity.getRecentTabsStore());
         }
         case 4: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new CustomTabsLauncher(activity);
         }
         case 5: {
            TouchTrackerFactory factory = (TouchTrackerFactory)activity.touchTrackerFactoryLazy.getValue();
            // Only the preferences field of the default touch-tracker factory is used.
            return new TouchTracker(activity, ((DefaultTouchTrackerFactory)factory).preferences);
         }
         case 6: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new FileStoreHandler((FileStore)activity.fileStoreLazy.getValue());
         }
         case 7: {
            // The double cast requires the holder value to be the DefaultActivityBinderFactory
            // implementation; the activity fills both of the first two arguments.
            DefaultActivityBinderFactory factory = (DefaultActivityBinderFactory)(ActivityBinderFactory)activity.activityBinderFactoryLazy.getValue();
            return new ActivityBinder(activity, activity, factory.preferences, factory.scope);
         }
         case 8: {
            DefaultIconLoaderFactory factory = (DefaultIconLoaderFactory)(IconLoaderFactory)activity.iconProvider.getValue();
            return new IconLoader(activity, factory.iconCache, factory.dispatcher);
         }
         case 9: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            BrowserActivity current = this.activity;
            TabManagerFactory factory = (TabManagerFactory)current.historyLazy.getValue();
            BrowserViewAdapterChain adapterChain = (BrowserViewAdapterChain)current.bookmarkRepository.getValue();
            // A fresh ModifierChain of kind 8 is created on every call, so two TabManagers built
            // here never share one.
            ModifierChain modifierChain = new ModifierChain(current, (byte) 8);
            DefaultTabManagerFactory defaults = (DefaultTabManagerFactory)factory;
            // Kinds 9 and 13 build the same TabManager and differ only in this last flag: false
            // here, true for kind 13.
            return new TabManager(current, modifierChain, adapterChain, defaults.tabRepository, defaults.preferences, defaults.scope, false);
         }
         case 10: {
            DefaultItemsStoreFactory factory = (DefaultItemsStoreFactory)(ItemsStoreFactory)activity.intentLauncherLazy.getValue();
            return new ItemsStore(activity, factory.repository);
         }
         case 11: {
            PageActionHandlerFactory factory = (PageActionHandlerFactory)activity.actionHandlerLazy.getValue();
            return new PageActionHandler(activity, ((DefaultPageActionHandlerFactory)factory).preferences);
         }
         case 12: {
            BrowserActivity brower = this.activity;
            DefaultDownloadStoreFactory factory = (DefaultDownloadStoreFactory)(DownloadStoreFactory)brower.downloadStoreLazy.getValue();
            return new DownloadStore(brower, factory.repository, factory.preferences, factory.scope, factory.dispatcher);
         }
         case 13: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            BrowserActivity current = this.activity;
            TabManagerFactory factory = (TabManagerFactory)current.historyLazy.getValue();
            BrowserViewAdapterChain adapterChain = (BrowserViewAdapterChain)current.bookmarkRepository.getValue();
            ModifierChain modifierChain = new ModifierChain(current, (byte) 8);
            DefaultTabManagerFactory defaults = (DefaultTabManagerFactory)factory;
            return new TabManager(current, modifierChain, adapterChain, defaults.tabRepository, defaults.preferences, defaults.scope, true);
         }
         case 14: {
            UrlHandlerRegistryFactory factory = (UrlHandlerRegistryFactory)activity.tabsLazy.getValue();
            return new UrlHandlerRegistry(((DefaultUrlHandlerRegistryFactory)factory).preferences);
         }
         case 15: {
            DefaultBrowserPermissionManagerFactory factory = (DefaultBrowserPermissionManagerFactory)(BrowserPermissionManagerFactory)activity.cookieLazy.getValue();
            return new BrowserPermissionManager(activity, factory.permissionStore);
         }
         case 16: {
            AdBlockControllerFactory factory = (AdBlockControllerFactory)activity.adBlockLazy2.getValue();
            // A new BrowserViewAdapter wraps the activity for each controller; only the ad blocker
            // comes from the factory.
            BrowserViewAdapter mm = new BrowserViewAdapter(activity);
            DefaultAdBlockControllerFactory defaults = (DefaultAdBlockControllerFactory)factory;

            return new AdBlockController(activity, mm, defaults.adBlocker);
         }

         case 17: {

            BrowserActivity host = this.activity;

            DefaultBrowserHostFactory factory = (DefaultBrowserHostFactory)(BrowserHostFactory)host.hostFactoryLazy.getValue();

            // All twelve dependencies come from fields of the one default host factory read from
            // hostFactoryLazy.
            return new BrowserHost(host, factory.threads, factory.dispatcher, factory.navigator, factory.modifierChain, factory.tabManager, factory.tabStore, factory.preferences, factory.adapterChain, factory.downloads, factory.configStore, factory.adCache);
         }
         case 18: {
            BrowserActivity current = this.activity;
            DefaultTabGestureFactory factory = (DefaultTabGestureFactory)(TabGestureFactory)current.clipboardLazy3.getValue();
            // The activity fills both the first and second parameters, as in kind 7.
            return new TabGesture(current, current, factory.preferences, factory.scope, factory.dispatcher);
         }
         default: {
            // Reached for every kind not matched above; the activity is passed first and last,
            // with the factory's preferences between.
            DefaultPageDialogPresenterFactory factory = (DefaultPageDialogPresenterFactory)(PageDialogPresenterFactory)activity.contentDelegate.getValue();
            return new PageDialogPresenter(activity, factory.preferences, activity);
         }
      }
   }
}
