/*
 * Supplies objects on demand through one create method that switches on a byte code. A factory
 * built with a BrowserActivity sends every call to createForActivity, which switches on type and
 * wires lazily held parts of that activity into a new controller. Any other factory switches on
 * kind and casts payload to whatever that case needs. Some kinds perform an action and return
 * Unit, such as awaiting a latch, completing a composer, running pending work or emitting a
 * signal, while several return null.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.reflect.KProperty;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;

import androidx.ink.strokes.InProgressStrokeNative;
import androidx.work.impl.WorkDatabase;

import java.io.File;

import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase_Impl;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.download.db.DownloadsDatabase_Impl;
import jp.prideto.berrybrowser.history.db.HistoryDatabase_Impl;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;
import kotlin.Unit;
import okhttp3.OkHttpClient;

/**
 * kind picks the branch create runs; payload must have the type that branch casts to, or a
 * ClassCastException is thrown.
 * <p>
 * Built with a BrowserActivity (the (BrowserActivity, byte) constructor), it serves that activity:
 * Builds one object per call, chosen by type; no instance is cached here, so every create() call
 * returns a new object.
 */
public final class ServiceFactory implements Supplier2 {
   /**
    * Switch code for the payload path; every constructor sets it equal to type.
    */
   public final byte kind;
   public final Object payload;
   /**
    * Switch code read by createForActivity.
    */
   public final byte type;
   /**
    * A non-null value routes every create call to createForActivity.
    */
   public final BrowserActivity activity;

   /**
    * Leaves activity null, so create always takes the payload switch with this kind.
    */
   public ServiceFactory(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.type = kind;
      this.activity = null;
   }

   /**
    * Also stores the activity as payload and type as kind. If browserActivity is null, create
    * falls to the payload switch with a null payload.
    */
   public ServiceFactory(BrowserActivity browserActivity, byte type) {
      this.type = type;
      this.activity = browserActivity;
      this.kind = type;
      this.payload = browserActivity;
   }

   /**
    * Fixes the kind at 9, whose create call runs complete(null, null) on the composer; the scope
    * argument is not kept.
    */
   public ServiceFactory(Composer2 payload, LifecycleCoroutineScope scope) {
      this.kind = 9;
      this.payload = payload;
      this.type = 9;
      this.activity = null;
   }

   @Override
   public final Object create() {
      // Only the BrowserActivity constructor sets activity.
      if (this.activity != null) {
         return createForActivity();
      }
      // checked exceptions (such as from CountDownLatch.await) are rethrown unchanged
      try {
         byte kind = this.kind;
         Object result = null;
         Object payload = this.payload;
         switch(kind) {
         case 0: {
            // Context.getSystemService(Class) returns null when no such service exists, and that
            // case goes to Preconditions.failState instead of the cast.
            Object service = ((DownloadNotifications)payload).context.getSystemService(NotificationManager.class);
            if (service != null) {
               result = (NotificationManager)service;
            } else {
               Preconditions.failState("Required value was null.");
            }

            return result;
         }
         case 1: {
            // Same null handling as kind 0, for the DownloadManager service.
            Object service = ((DownloadManagerSource)payload).context.getSystemService(DownloadManager.class);
            if (service != null) {
               result = (DownloadManager)service;
            } else {
               Preconditions.failState("Required value was null.");
            }

            return result;
         }
         // Kinds 2, 6 and 13 wrap the cast database implementation in a new access object on each
         // call.
         case 2:
            return new DownloadStatusCodec((DownloadsDatabase_Impl)payload);
         case 3: {
            DownloadsFragment fragment = (DownloadsFragment)payload;
            KProperty[] properties = DownloadsFragment.PROPERTIES;
            // A new observer is built around the fragment on each call.
            return new DataChangeObserver(fragment);
         }
         case 4:
            // Builds the DownloadNotifications type that kind 0 takes as its payload, from the
            // handler's context.
            return new DownloadNotifications(((DownloadHandler)payload).getContext());
         // Performs no work here and only returns Unit.
         case 5: {
            // androidx.datastore (FileStorage): releasing the file's active-path entry runs inside the library once its public DataStore is closed.
            return Unit.INSTANCE;
         }
         case 6:
            return new ReaderActionHandler((FilterListEntityDatabase_Impl)payload);
         // Blocks the calling thread until the dependency's latch opens, then returns Unit.
         case 7:
            ((Dependency)payload).latch.await();
            return Unit.INSTANCE;
         case 8: {
            // androidx.sqlite (framework): the lazy OpenHelper that FrameworkSQLiteOpenHelper builds
            // (no-backup path, DB reference holder, callback, write-ahead logging) is internal; the
            // public FrameworkSQLiteOpenHelperFactory.create builds it from the same configuration.
            return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create((androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration)payload);
         }
         // Completes the composer with two null arguments and returns Unit.
         case 9:
            ((Composer2)payload).complete(null, null);
            return Unit.INSTANCE;
         case 10: {
            // Coil (not served): its GIF decoder (MovieDrawable over android.graphics.Movie) decodes the source itself; dead kind 10; null.
            return null;
         }
         // result is still null at this point, so kind 11 yields null, as kinds 21 and 24 do.
         case 11: {
            // androidx.glance (GlanceAppWidgetManager's preferences store): Glance creates and caches its own data store once the public GlanceAppWidgetManager is used.
            return result;
         }
         case 12:
            // Returns whatever the provider's getValue gives, without wrapping it.
            return ((ValueProvider)payload).getValue();
         case 13:
            return new HistoryDao((HistoryDatabase_Impl)payload);
         case 14: {
            HistoryFragment fragment = (HistoryFragment)payload;
            KProperty[] properties = HistoryFragment.$$delegatedProperties;
            return new HistoryChangeObserver(fragment);
         }
         case 15: {
            HttpClientProvider provider = (HttpClientProvider)payload;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The adapter goes into the network interceptor list, which OkHttp runs for each
            // request actually sent over the network. The builder itself, not a built client, is
            // handed to HttpClient.
            InterceptorAdapter interceptor = new InterceptorAdapter(provider.config, (byte)2);
            builder.networkInterceptors().add(interceptor);
            return new HttpClient(builder);
         }
         case 16: {
            // Coil (not served): its MemoryCache.Builder sizes the strong/weak memory caches from the memory class itself; dead kind 16 (no creator); null.
            return null;
         }
         case 17: {
            ImportExportFragment fragment = (ImportExportFragment)payload;
            // The current export target must be an ExportTargetPair. Another subtype throws
            // ClassCastException, and a null value throws NullPointerException at target.first.
            ExportTarget value = (ExportTarget)fragment.exportTarget.getValue();
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            Context context = fragment.requireContext();
            ExportTargetPair target = (ExportTargetPair)value;
            return new ValidatorOwner(context, target.first, target.second);
         }
         case 18:
            // androidx.ink (not served; the stubs/ stand-in holds no native copy): the library copies its in-progress stroke natively itself; dead kind 18 (no creator); null.
            return null;
         case 19: {
            // Same null handling as kind 0, reading the helper's context.
            Object service = ((NotificationHelper)payload).context.getSystemService(NotificationManager.class);
            if (service != null) {
               result = (NotificationManager)service;
            } else {
               Preconditions.failState("Required value was null.");
            }

            return result;
         }
         case 20: {
            // androidx.glance (InteractiveFrameClock's frame send): the frame clock times and sends its frames inside the library.
            return Unit.INSTANCE;
         }
         case 21: {
            // androidx.room (InvalidationTracker's refresh check): Room checks its own open state before a refresh.
            return result;
         }
         case 22:
            // A new HostPattern is built from the match pattern's pattern field on each call.
            return new HostPattern(((MatchPattern)payload).pattern);
         // Calls run directly, so the pending work finishes on the caller's thread before Unit is
         // returned.
         case 23:
            ((PendingWork)payload).run();
            return Unit.INSTANCE;
         case 24: {
            // androidx.paging (the presenter's last REFRESH load-state event): read inside the library; public callers use PagingDataPresenter.loadStateFlow.
            return result;
         }
         case 25:
            // Reading lazyInstance forces the component's lazy value on first use, and the result
            // is cast to ComponentInstance.
            return (ComponentInstance)((ProviderHolder)payload).component.lazyInstance.getValue();
         case 26: {
            // Reads the HttpClient held by the property, the type that kind 15 builds, and wraps
            // it in a new network client.
            HttpClient client = (HttpClient)((SimpleNameProperty)payload).get();
            return new CallFactoryNetworkClient(client);
         }
         case 27:
            // androidx.activity / navigationevent (not on the class path) makes its own back input itself; only a library copy (PolymorphicSerializer) creates kind 27 (block in build-tools/library-kinds).
            return null;
         case 28: {
            EventFlow signals = ((SignalSource)payload).signals;
            Unit unit = Unit.INSTANCE;
            // Emits Unit to the source's signal flow and returns that same Unit.
            signals.emit(unit);
            return unit;
         }
         default: {
            // androidx.ink (not served; the stubs/ stand-in holds no native copy): the library computes a partitioned mesh's bounds natively itself; dead default kind (no creator); null.
            return null;
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw statement only satisfies the compiler. The
         // caught throwable leaves create unchanged, whatever its type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a new object per type code, forcing the activity's lazy holders with getValue and
    * passing the activity itself, often twice, as the leading arguments. Codes without a case, 29
    * and above or negative, build BrowserCallbacks2 around the forced event sink.
    */
   private Object createForActivity() {
      final BrowserActivity activity = this.activity;

      switch (this.type) {
         case 0: {
            final CookieStoreType cookieStoreType = (CookieStoreType) activity.cookieLazy2.getValue();
            // getClass on the cookie store value throws NullPointerException if it is null, before
            // the sender is built; the value itself is not passed on.
            cookieStoreType.getClass();
            return new WebPageInfoSender(activity);
         }
         case 1: {
            final FullscreenHelperType fullscreenHelperType = (FullscreenHelperType) activity.fullscreenHelperLazy.getValue();
            fullscreenHelperType.getClass();
            return new FullscreenHelper(activity);
         }
         case 2: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            ClipboardLazyHolder clipboardLazyHolder2 = (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
            ThumbnailSaver thumbnailSaver = activity.getSiteSettingsStore();
            // The holder is cast to ClipboardStoreData, so another holder type throws
            // ClassCastException. Three of its fields and the site settings store go into the
            // generator.
            ClipboardStoreData clipboardStoreData = (ClipboardStoreData) clipboardLazyHolder2;
            return new ThumbnailGenerator(activity, activity, clipboardStoreData.thumbnailLoader, clipboardStoreData.thumbnailStore, clipboardStoreData.thumbnailCache, thumbnailSaver);
         }
         case 3: {
            LinkSource linkSource2 = (LinkSource) activity.lazyDependencyC0.getValue();
            // Three fields of the forced link source follow two activity references in the
            // navigator's arguments.
            return new UrlNavigator2(activity, activity, linkSource2.linkHandler, linkSource2.linkStore, linkSource2.linkSettings);
         }
         case 4: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            // Kinds 4 and 5 each take one store from the same clipboard holder, with the same cast
            // as kind 2.
            ClipboardStoreData clipboardStoreData6 = (ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
            return new TabListController(activity, clipboardStoreData6.tabListStore);
         }
         case 5: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            ClipboardStoreData clipboardStoreData5 = (ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue();
            return new SelectionState(activity, clipboardStoreData5.selectionStore);
         }
         // Forces and null-checks the clipboard holder, then builds the controller from the
         // activity alone.
         case 6: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            ((ClipboardStoreData) (ClipboardLazyHolder) activity.clipboardLazy2.getValue()).getClass();
            return new UserAgentController(activity);
         }
         case 7: {
            ThumbnailSaverDeps serviceHolder7 = (ThumbnailSaverDeps) activity.lazyDependencyU.getValue();
            // The saver's store and settings come from the forced dependency holder.
            return new ThumbnailSaver(activity, serviceHolder7.saverStore, serviceHolder7.saverSettings);
         }
         case 8: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            SourceHolder2 sourceHolder8 = (SourceHolder2) (SourceHolderBase) activity.downloadLazy2.getValue();
            // Kinds 8 and 9 both take tabSource from the download holder cast to SourceHolder2.
            return new TabSnapshotter(activity, activity, sourceHolder8.tabSource);
         }
         case 9: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            SourceHolder2 sourceHolder9 = (SourceHolder2) (SourceHolderBase) activity.downloadLazy2.getValue();
            return new DialogRouter(activity, activity, sourceHolder9.tabSource);
         }
         case 10: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            // Forces layoutStore, which kind 11 also uses, and passes the result of
            // getDownloadStoreLazy as it is.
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
            // Forces three lazy holders, for the external launcher, bookmarks and history, each
            // cast to the parameter type the factory takes.
            return new WebTabFactory(activity, activity.getColorStore(), activity.getProxyStore(), (Session2) activity.externalLauncherLazy.getValue(), (PageSource) activity.bookmarkLazy2.getValue(), (Listener) activity.historyLazy2.getValue());
         }
         case 14: {
            DependencyBundleConfig dependencyHolder14 = (DependencyBundleConfig) (DependencyLazyHolder) activity.lazyDependencyD0.getValue();
            return new DependencyBundle(activity, dependencyHolder14.bundleStore, dependencyHolder14.bundleSettings);
         }
         case 15: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            // lazyServiceI1, quickActions and menuController are each forced and cast;
            // menuController is cast to UrlHandlerRegistry, as in kind 17.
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
            // lazyServiceT0 is forced as an EventSink here, in kind 19 and in the default case.
            return new SearchBarController(activity, (ConfigSource) activity.lazyDependencyS0.getValue(), (EventSink) activity.lazyServiceT0.getValue());
         }
         case 19: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new IntentLauncher(activity, activity, (EventSink) activity.lazyServiceT0.getValue(), activity.getRecentTabsHolder(), (AppSettings) activity.drawableCache.getValue());
         }
         case 20: {
            DelegatingHolder delegatingHolder20 = (DelegatingHolder) (DelegatingHolderBase) activity.lazyDependencyB0.getValue();
            // The delegating holder's cast throws ClassCastException for another subtype; only its
            // sessionSource reaches the holder.
            return new RemoteSessionHolder(activity, delegatingHolder20.sessionSource);
         }
         case 21: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            FlagStore flagStore = (FlagStore) (FlagStoreHolder) activity.clipboardLazy.getValue();
            // The flag store is null-checked through getClass before it is handed to ReleaseGuard.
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
            return new SettingsProvider2(activity, activity);
         }
         case 25: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            BrowserActivity browserActivity = activity;
            // copyWriter is cast to ScopedActionLauncher, the type that kind 26 builds.
            return new ContextMenuActionHandler(browserActivity, browserActivity, browserActivity.getPageNavigator(), (ProgressHolder) activity.valueHolderJ2.getValue(), (TextShareHelper) activity.homeScreenShortcuts.getValue(), activity.getToastHelper(), (ScopedActionLauncher) activity.copyWriter.getValue());
         }
         case 26: {
            ScopedActionHolder scopedActionHolder = (ScopedActionHolder) (ScopedActionHolderBase) activity.adBlockLazy.getValue();
            // Builds the launcher from the launcherSource of the forced ad-block holder.
            return new ScopedActionLauncher(activity, scopedActionHolder.launcherSource);
         }
         case 27: {
            int flags = BrowserActivity.DEFAULT_FLAGS;
            return new ContextProvider(activity, activity);
         }
         case 28:
            // Forces lazyServiceH1 as a MarkerSet for the new state object.
            return new ViewModelState(activity, activity, (MarkerSet) activity.lazyServiceH1.getValue());
         default: {
            final int flags = BrowserActivity.DEFAULT_FLAGS;
            return new BrowserCallbacks2((EventSink) activity.lazyServiceT0.getValue());
         }
      }
   }

   /**
    * Rethrows any throwable without a throws clause for checked types. At the call site T is
    * inferred as RuntimeException, and the erased cast to T does nothing at run time, so the
    * original object is thrown unchanged.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
