/*
 * Turns a kind code plus one captured object into a single-argument callback, so many small
 * callbacks in the browser share one class. The constructor stores the code and the object. Each
 * invoke call casts the captured state and the argument to the types its case expects, then does
 * that case's work: preference lookups, self-safe rendering of collections and maps, back-press
 * handling, paging load-state reactions, dependency module loading and stream cleanup. Most cases
 * return the Unit instance, and a few return a string, a Boolean, a file source or null. If the
 * state object's type does not match the cast in its kind's case, that cast throws a
 * ClassCastException.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import jp.prideto.berrybrowser.BerryApplication;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import jp.prideto.berrybrowser.R;

public final class DispatchCallback2 implements SingleArgFunction {
    /**
     * Selects the branch of invoke; any value without its own case, including 29, runs the default
     * branch.
     */
    public final byte kind;
    /**
     * The object the callback closes over; its runtime type must match what the case for kind
     * casts it to.
     */
    public final Object state;

    /**
     * Callers choose the byte so that obj fits the cast in that case; nothing checks the pairing
     * here.
     */
    public DispatchCallback2(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    /**
     * Fixes the kind to 29, which has no case of its own and so runs the default branch that
     * completes the holder; the token is not stored.
     */
    public DispatchCallback2(ScopeHolder2 scopeHolder2, ScopeToken token) {
        this.kind = (byte) 29;
        this.state = scopeHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                AboutFragment aboutFragment = (AboutFragment) this.state;
                // Looks the key up in the full map of stored preferences, so a value of any stored
                // type works; a missing key or null entry gives null, anything else its toString,
                // e.g. a stored Boolean true becomes "true".
                Object stored = ((PreferenceStore) aboutFragment.preferenceStore.getValue()).preferences.getAll().get(key);
                return stored != null ? stored.toString() : null;
            case 1:
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as a placeholder instead of recursing into its own
                // toString without end.
                return obj == ((kotlin.collections.AbstractCollection) this.state) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                kotlin.collections.AbstractMap baseMap = (kotlin.collections.AbstractMap) this.state;
                Object key2 = entry.getKey();
                StringBuilder sb = new StringBuilder();
                // Key and value are each compared by identity with the map, so a map holding
                // itself renders as "(this Map)=..." rather than overflowing the stack.
                sb.append(key2 == baseMap ? "(this Map)" : String.valueOf(key2));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != baseMap ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            case 3:
                String key3 = (String) obj;
                KProperty[] dialogProperties = ActionDialogFragment.properties;
                ActionDialogFragment dialogFragment = (ActionDialogFragment) this.state;
                // The key is selected first, and the view refresh and result delivery both run
                // after the selection has changed.
                dialogFragment.getAction2().select(key3);
                dialogFragment.updateViews();
                dialogFragment.deliverActionResult();
                return UnitResult.INSTANCE;
            case 4:
                // paging: AsyncPagingDataDiffer hands load states to its listeners itself (internal listener); returns Unit.
                return UnitResult.INSTANCE;
            case 5:
                BerryApplication berryApplication = (BerryApplication) this.state;
                DiApplication configuration = (DiApplication) obj;
                int flags = BerryApplication.unset;
                boolean allowOverride = configuration.allowOverride;
                DiContainer container = configuration.container;
                DiLogger logger = (DiLogger) container.logger;
                if (logger.isLoggable(2)) {
                    logger.isLoggable(2);
                }
                // Bootstraps the dependency container: the application instance is registered as a
                // singleton under Application and, through the secondary type list and a second
                // index key in the root scope, under Context as well.
                DiModule appModule = new DiModule();
                ApplicationDefinition definition = new ApplicationDefinition(berryApplication);
                ScopeQualifier rootQualifier = RootScope.qualifier;
                Definition applicationDefinition = new Definition(ClassRefs.of(Application.class), definition, 1);
                SingletonFactory factory = FactoryBuilder.createSingleton(applicationDefinition, appModule);
                KClass contextRef = ClassRefs.of(Context.class);
                applicationDefinition.secondaryTypes = ListOps.plus(applicationDefinition.secondaryTypes, contextRef);
                appModule.register(IndexKeys.indexKey(contextRef, null, rootQualifier), factory);
                // This small module is loaded with override allowed, before any of the feature
                // modules are loaded.
                container.loadModules(Collections.singletonList(appModule), true);
                // The feature modules are passed as one list and loaded with the configuration's
                // own override setting.
                List modules = Lists.of(new DiModule[]{FirstAppModule.module, SecondAppModule.module, ThirdAppModule.module, FourthAppModule.module, FifthAppModule.module, SixthAppModule.module, SeventhAppModule.module, EighthAppModule.module, NinthAppModule.module, TenthAppModule.module, EleventhAppModule.module, TwelfthAppModule.module, ThirteenthAppModule.module, FourteenthAppModule.module, FifteenthAppModule.module, SixteenthAppModule.module, SeventeenthAppModule.module, EighteenthAppModule.module, NineteenthAppModule.module, TwentiethAppModule.module, TwentyFirstAppModule.module, TwentySecondAppModule.module, TwentyThirdAppModule.module, TwentyFourthAppModule.module, TwentyFifthAppModule.module, TwentySixthAppModule.module, TwentySeventhAppModule.module, TwentyEighthAppModule.module, TwentyNinthAppModule.module, ThirtiethAppModule.module, ThirtyFirstAppModule.module, ThirtySecondAppModule.module, ThirtyThirdAppModule.module, ThirtyFourthAppModule.module, ThirtyFifthAppModule.module, ThirtySixthAppModule.module, ThirtySeventhAppModule.module, ThirtyEighthAppModule.module, ThirtyNinthAppModule.module, FortiethAppModule.module, FortyFirstAppModule.module, FortySecondAppModule.module, FortyThirdAppModule.module, FortyFourthAppModule.module, FortyFifthAppModule.module, FortySixthAppModule.module, FortySeventhAppModule.module, FortyEighthAppModule.module});
                // Both branches load the same module list with the same override flag.
                if (logger.isLoggable(2)) {
                    System.nanoTime();
                    container.loadModules(modules, allowOverride);
                    System.nanoTime();
                    ((ConcurrentHashMap) ((DiContainer) container.registry).registry).size();
                } else {
                    container.loadModules(modules, allowOverride);
                }
                return UnitResult.INSTANCE;
            case 6:
                String url = (String) obj;
                int activityFlags = BrowserActivity.DEFAULT_FLAGS;
                BrowserTabController tabController = (BrowserTabController) this.state;
                TabWebView tabWebView = tabController.webView;
                ((TabSettings) tabWebView.settingsHolder.current).apply(url);
                // Only the selected tab records its current page address in needsReload and sends
                // change code 2; a background tab just refreshes its state.
                if (tabController.tabManager.isSelected()) {
                    tabController.needsReload = tabWebView.webView.getUrl();
                    tabController.notifyChanged(2);
                }
                tabController.refreshState();
                return UnitResult.INSTANCE;
            case 7:
                int intValue = ((Integer) obj).intValue();
                BrowserSettingsFragment.SearchFragment searchFragment = (BrowserSettingsFragment.SearchFragment) this.state;
                // Passes the chosen index straight to the fragment's static handler.
                BrowserSettingsFragment.SearchFragment.onSearchEngineSelected(searchFragment, intValue);
                return UnitResult.INSTANCE;
            case 8:
                Throwable error = (Throwable) obj;
                PendingRequest pendingRequest = (PendingRequest) this.state;
                ((ResultSlot) pendingRequest.target).complete(null);
                return UnitResult.INSTANCE;
            case 9:
                Throwable closeCause = (Throwable) obj;
                ChannelOwner channelOwner = (ChannelOwner) this.state;
                // Finishes the owner's channel with a null cause and false, so the close cause
                // passed in is not forwarded.
                channelOwner.channel.finish(null, false);
                return UnitResult.INSTANCE;
            case 10:
                List newValues = (List) obj;
                CallbackHolder callbackHolder = (ListCallbackHolder) this.state;
                // The callback is read at call time, so whichever callback the holder has now
                // receives the list.
                callbackHolder.getCallback().invoke(newValues);
                return UnitResult.INSTANCE;
            case 11:
                // androidx.graphics (not served): the renderer commits the rendered buffer through its SurfaceControl transaction inside the library; returns Unit.
                return UnitResult.INSTANCE;
            case 12:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.state).element = (String) obj;
                return UnitResult.INSTANCE;
            case 13:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.state).element = (Integer) obj;
                return UnitResult.INSTANCE;
            case 14:
                Throwable failure = (Throwable) obj;
                ConnectionSession session = (ConnectionSession) this.state;
                LazyValue connectionLazy = session.connection;
                // A null argument posts no event; a non-null one is sent as an ErrorEvent before
                // the cleanup.
                if (failure != null) {
                    session.events.send(new ErrorEvent(failure));
                }
                // Checking isInitialized avoids creating a connection just to close it; one never
                // opened is left alone.
                if (connectionLazy.isInitialized()) {
                    ((Connection) connectionLazy.getValue()).close();
                }
                return UnitResult.INSTANCE;
            case 15:
                IOException ioException = (IOException) obj;
                ((FileWriteSession) this.state).failed = true;
                return UnitResult.INSTANCE;
            case 16:
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                DownloadsFragment listFragment = (DownloadsFragment) this.state;
                // Acts only when refresh, append and prepend are all idle, so the work runs
                // against a settled list.
                if (loadState.getRefresh() instanceof LoadState.NotLoading && loadState.getAppend() instanceof LoadState.NotLoading && loadState.getPrepend() instanceof LoadState.NotLoading) {
                    listFragment.updateToolbarScrollFlags();
                    // A one-shot flag: cleared before scrolling so later settled loads do not jump
                    // back to the top.
                    if (listFragment.scrollToTopRequested) {
                        listFragment.scrollToTopRequested = false;
                        listFragment.getBinding().recyclerView.scrollToPosition(0);
                    }
                }
                return UnitResult.INSTANCE;
            case 17:
                View view = (ViewGroup) this.state;
                String packageName = ((AppEntry) obj).getOrigin().getPackageName();
                Context context = view.getContext();
                // True when the entry's app package differs from this app's; a view without a
                // context compares against null, so any non-null package then counts as different.
                return Boolean.valueOf(!ErrorUtils.areEqual(packageName, context != null ? context.getPackageName() : null));
            case 18:
                OnBackPressedCallback replaceEvent = (OnBackPressedCallback) obj;
                int editorId = FileEditorActivity.Companion;
                FileEditorActivity fileEditorActivity = (FileEditorActivity) this.state;
                // Asks before replacing: yes and no each get a listener built from the activity
                // with kind 0 or 1, while cancel only closes the dialog.
                DialogBuilder dialogBuilder = new DialogBuilder(fileEditorActivity, R.style.DefaultMaterialAlertDialog_MaterialComponents);
                dialogBuilder.setTitleRes(R.string.action_replace);
                dialogBuilder.setMessageRes(R.string.message_replace_alert);
                dialogBuilder.setPositiveButtonRes(R.string.button_yes, new ReplaceDialogListener(fileEditorActivity, (byte) 0));
                dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
                dialogBuilder.setNeutralButtonRes(R.string.button_no, new ReplaceDialogListener(fileEditorActivity, (byte) 1));
                dialogBuilder.create().show();
                return UnitResult.INSTANCE;
            case 19:
                OnBackPressedCallback backEvent = (OnBackPressedCallback) obj;
                FileListFragment fileListFragment = (FileListFragment) this.state;
                // currentDir and onBackPressedCallback are late-initialized; reading either before
                // setup throws.
                File file = fileListFragment.currentDir;
                if (file == null) {
                    ErrorUtils.throwUninitialized("currentDir");
                    throw null;
                }
                File parentFile = file.getParentFile();
                // At a filesystem root getParentFile is null, so the back press changes nothing
                // and the callback stays enabled.
                if (parentFile != null) {
                    fileListFragment.currentDir = parentFile;
                    OnBackPressedCallback backCallback = fileListFragment.onBackPressedCallback;
                    if (backCallback == null) {
                        ErrorUtils.throwUninitialized("onBackPressedCallback");
                        throw null;
                    }
                    // Back stays enabled until the parent equals the root directory; after that,
                    // later back presses pass on to other handlers.
                    backCallback.setEnabled(!parentFile.equals(fileListFragment.getRootDir()));
                    // Loads the listing for the new directory in the fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleScopes.of(fileListFragment), null, 0, new FileListLoader(fileListFragment, fileListFragment, (byte) 1), 3);
                }
                return UnitResult.INSTANCE;
            case 20:
                // Firebase Sessions (not served): the session-data DataStore's corruption handler builds a fresh session record inside the library; returns null.
                return null;
            case 21:
                LifecycleOwner owner = (LifecycleOwner) obj;
                ViewBindingDelegate lifecycleAwareView = (ViewBindingDelegate) this.state;
                // Attaches a ResetListener for the delegate to a non-null owner's lifecycle; a
                // null owner or lifecycle is skipped.
                if (owner != null) {
                    androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new ResetListener(lifecycleAwareView));
                    }
                }
                return UnitResult.INSTANCE;
            case 22:
                OnBackPressedCallback hideEvent = (OnBackPressedCallback) obj;
                OverlayFragment overlayFragment = (OverlayFragment) this.state;
                // 4 is View.INVISIBLE, so the overlay is hidden but keeps its layout space; the
                // callback then disables itself so the next back press reaches the next handler.
                if (overlayFragment.getBinding().overlay.getVisibility() != 4) {
                    overlayFragment.getBinding().overlay.setVisibility(4);
                }
                hideEvent.setEnabled(false);
                return UnitResult.INSTANCE;
            case 23:
                OnBackPressedCallback hideEvent2 = (OnBackPressedCallback) obj;
                DetailsFragment panelFragment = (DetailsFragment) this.state;
                // Same hide-then-disable sequence as the overlay case above.
                if (panelFragment.getBinding().overlay.getVisibility() != 4) {
                    panelFragment.getBinding().overlay.setVisibility(4);
                }
                hideEvent2.setEnabled(false);
                return UnitResult.INSTANCE;
            case 24:
                CombinedLoadStates loadState2 = (CombinedLoadStates) obj;
                PagedGridFragment gridFragment = (PagedGridFragment) this.state;
                // Same settled-load check as the downloads case, followed by an empty-state update
                // from the adapter's item count.
                if (loadState2.getRefresh() instanceof LoadState.NotLoading && loadState2.getAppend() instanceof LoadState.NotLoading && loadState2.getPrepend() instanceof LoadState.NotLoading) {
                    CoordinatorLayout coordinator = gridFragment.getBinding34().coordinator;
                    PagedAdapter adapter = gridFragment.adapter;
                    // The adapter is late-initialized; a load-state event before it is set throws.
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    EmptyStateViews.update(coordinator, adapter.getItemCount(), true);
                    if (gridFragment.scrollToTopPending) {
                        gridFragment.scrollToTopPending = false;
                        // One-shot request: the flag is cleared, then the grid scrolls to position
                        // 0.
                        gridFragment.getBinding34().recyclerView.m0(0);
                    }
                }
                return UnitResult.INSTANCE;
            case 25:
                ContextHost contextHost = (AccountListHost) this.state;
                String packageName2 = ((AppEntry) obj).getOrigin().getPackageName();
                Context context2 = contextHost.getContext();
                // Same package comparison as the view case, using the host's context.
                return Boolean.valueOf(!ErrorUtils.areEqual(packageName2, context2 != null ? context2.getPackageName() : null));
            case 26:
                Activity activity = (InternalLogActivity) this.state;
                OnBackPressedCallback backEvent2 = (OnBackPressedCallback) obj;
                int logFlags = InternalLogActivity.ZERO;
                // Back sends the whole task to the background instead of finishing this activity.
                activity.moveTaskToBack(true);
                return UnitResult.INSTANCE;
            case 27:
                ValueCollector2[] sources = (ValueCollector2[]) this.state;
                ValueConsumer2 consumer = (ValueConsumer2) obj;
                ValueCollector2 collector = new ValueCollector2();
                // Merges every source into one fresh collector in array order, then hands the
                // built value to the consumer; an empty array yields whatever an untouched
                // collector builds.
                for (ValueCollector2 source : sources) {
                    source.writeTo(collector);
                }
                consumer.value = collector.build();
                return UnitResult.INSTANCE;
            case 28:
                File file2 = (File) obj;
                // The file source is bound to the unwrapped storage context, not to the wrapper.
                return new FileSource(ContextUtils.unwrap((StorageContext) this.state), file2);
            default:
                Throwable throwable = (Throwable) obj;
                ((ScopeHolder2) this.state).complete(null);
                return UnitResult.INSTANCE;
        }
    }
}
