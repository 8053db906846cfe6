/*
 * Implements a one-argument function whose branch is chosen by the type code given at
 * construction. invoke casts the argument and the stored target to what that branch expects, then
 * returns either a computed value or Unit. The branches cover text for self-referencing
 * collections and maps, action dialog results, Koin startup, a bookmark date test, browser tab and
 * WebView callbacks, a Room query for domain rules, reactions to paging load states, back-press
 * handlers, merging of Json serializer modules, mutex release and Firebase user properties. Both
 * fields are final, so each instance always runs the same branch on the same target. Any Throwable
 * raised inside is rethrown unchanged.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Ref;
import androidx.activity.OnBackPressedCallback;
import kotlin.reflect.KProperty;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import jp.prideto.berrybrowser.BerryApplication;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class DispatchLambda implements Function1 {
    public final int type;
    public final Object target;

    public DispatchLambda(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The owner argument is ignored; the type is fixed at 23, so invoke releases the given mutex.
     */
    public DispatchLambda(SimpleMutex mutex, MutexOwner owner) {
        this.type = 23;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object v) {
        // Wrapping every branch lets checked exceptions, such as those from SQLite, leave invoke
        // without a declared throws clause.
        try {
            // Codes above 28, or below 0, take the default branch, which writes the remote config
            // user properties.
            switch (this.type) {
                case 0:
                    return AboutFragment.getSharedPreferenceValue((AboutFragment) this.target, (String) v);
                case 1:
                    // An element that is the collection itself prints as "(this Collection)"
                    // instead of recursing into the collection's own string form.
                    return v == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(v);
                case 2: {
                    BaseMap map = (BaseMap) this.target;
                    Map.Entry entry = (Map.Entry) v;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Builds "key=value" for one entry, so an entry ("a", 1) becomes "a=1"; a key
                    // or value that is the map itself prints as "(this Map)".
                    builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object entryValue = entry.getValue();
                    builder.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)");
                    return builder.toString();
                }
                case 3: {
                    ActionDialog dialog = (ActionDialog) this.target;
                    String text = (String) v;
                    KProperty[] properties = ActionDialog.properties;
                    // The name is stored on the action before the views refresh, so the dialog
                    // shows the new name.
                    dialog.getAction().setName(text);
                    dialog.updateViews();
                    FileParams button = dialog.getActionSet();
                    // With an action set present, the save runs as an ActionSetTask on the IO
                    // dispatcher in the dialog's lifecycle scope. Otherwise the action is bundled
                    // under "ACTION" and returned to the caller.
                    if (button != null) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(dialog);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineLaunchers.launch(scope, Dispatchers.getIO(), null, new ActionSetTask(dialog, button, null, 1), 2);
                    } else {
                        Action action = dialog.getAction();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACTION", action);
                        BundleCallback callback = dialog.actionCallback;
                        if (callback != null) {
                            callback.onResult(bundle);
                            // The callback is cleared after one use, so the result reaches it only
                            // once; later results go to the parent's "ActionManager" fragment result.
                            dialog.actionCallback = null;
                        } else {
                            dialog.getParentFragmentManager().setFragmentResult("ActionManager", bundle);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    BerryApplication application = (BerryApplication) this.target;
                    KoinApplication builder = (KoinApplication) v;
                    int unset = BerryApplication.unset;
                    // Throws if the KoinApplication receiver is null, before any context or
                    // modules are registered.
                    Intrinsics.checkNotNullParameter(builder, "$this$startKoin");
                    // The application is bound as a singleton under Application, with Context
                    // added to the same definition's types, so both lookups return one instance
                    // (Koin's androidContext, loaded with override allowed).
                    KoinExtKt.androidContext(builder, application);
                    // All modules are collected into one list and passed to Koin in a single
                    // modules call, in the order listed.
                    List modules = CollectionsKt.listOf(new Module[]{ConfigModule.module, ActionBindings.registry, SharedConfig.config, CacheHolder2.instance, UtilityModule.module, DefaultsHolder.defaultConfig, LazyHolder3.lazy, ModuleDefinition2.registry, TypeAdapterRegistry2.registry, AppModule2.module, DefaultOptionsHolder.DEFAULT_OPTIONS, ZoneModule.module, Defaults.defaultState, InstanceHolder.instance, ModuleHolder.module, EngineModule.module, FeatureModule.module, GeoModule.module, ReactiveStateHolder.sharedState, DefaultConfigHolder.defaultConfig, WorkerRegistryHolder.registry, FlowStateHolder.sharedState, MediaModule.module, ProviderHolder3.instance, ObserverModule.module, ConfigHolder2.module, ModuleLoaderHolder.MODULE_LOADER, SharedModule.module, AppModules2.modules, TypeRegistry.registry, SharedInstanceHolder.sharedLazy, ServiceModules.module, ConfigHolder3.defaultConfig, YamlModule.module, DefaultExecutors.defaultExecutor, Registry.registry, BookmarkModule.module, CookieModule.module, ServiceModule.module, EventModule.module, SerializerHolder13.serializer, AppModule.module, SerializerDefaults.SERIALIZER, JsonModule.module, FeatureRegistryHolder.registry, DependencyModule.REGISTRY, MenuModule.module});
                    // Koin times the load and logs the definition count when INFO is enabled.
                    builder.modules(modules);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Long threshold = (Long) this.target;
                    // Only a creation time strictly after the threshold passes: with a threshold
                    // of 1000, createdAt 1001 gives true and 1000 gives false.
                    return ((BookmarkNode) v).createdAt > threshold.longValue() ? true : false;
                }
                case 6: {
                    BrowserTab controller = (BrowserTab) this.target;
                    String text = (String) v;
                    int stabilityFlags = BrowserActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(text, "value");
                    WebViewTab webView = controller.webView;
                    // The new value goes into the WebView's security state before any tab state
                    // changes.
                    webView.getSecurityState().setValue(text);
                    // For a pinned tab, the current URL is kept as the referrer and the load state
                    // becomes PENDING before syncState publishes the change.
                    if (controller.entry.isPinned()) {
                        controller.referrer = webView.getUrl();
                        controller.setLoadState(TabLoadState.PENDING);
                    }
                    controller.syncState();
                    return Unit.INSTANCE;
                }
                case 7: {
                    BrowserTab tab = ((TabWebViewClient) this.target).tab;
                    String result = (String) v;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Accepts only a non-empty result that still has the JSON string quotes,
                    // begins with "\"data:" in any letter case and ends with a quote; other script
                    // results are ignored.
                    if (result.length() != 0 && StringExtensions.startsWith(result, "\"data:", true) && StringExtensions.endsWith(result, "\"", false)) {
                        String origin = tab.webView.getSecurityState().getUserAgent();
                        DownloadListener listener = tab.webView.getDownloadListener();
                        if (listener != null) {
                            // The quoted data URL is passed as the download URL along with the
                            // security state's user agent, empty content disposition and MIME
                            // type, and -1 for an unknown length. Nothing happens when the WebView
                            // has no download listener.
                            listener.onDownloadStart(result, origin, "", "", -1L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    return BrowserSettingsFragment.SearchFragment.SuggestionFragment.onCountrySelected((BrowserSettingsFragment.SearchFragment.SuggestionFragment) this.target, (String) v);
                case 9: {
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
                    String text = (String) v;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Each call overwrites the holder, so only the last string passed is kept.
                    holder.element = text;
                    return Unit.INSTANCE;
                }
                case 10:
                    ((IntBox) this.target).value = (Integer) v;
                    return Unit.INSTANCE;
                case 11: {
                    RoomDatabase3 dao = (RoomDatabase3) this.target;
                    SQLiteConnection connection = (SQLiteConnection) v;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Column indexes are looked up once, before stepping through the rows, and
                    // then reused for every row of domain_rule.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM domain_rule");
                    ArrayList list;
                    try {
                        int domainIndex = CursorUtil.columnIndexOf(statement, "domain");
                        int createdAtIndex = CursorUtil.columnIndexOf(statement, "created_at");
                        int updatedAtIndex = CursorUtil.columnIndexOf(statement, "updated_at");
                        int noopIndex = CursorUtil.columnIndexOf(statement, "noop_domains");
                        int blockIndex = CursorUtil.columnIndexOf(statement, "block_domains");
                        int allowIndex = CursorUtil.columnIndexOf(statement, "allow_domains");
                        int disabledIndex = CursorUtil.columnIndexOf(statement, "disabled_domains");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String domain = statement.getText(domainIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String noopText = statement.getText(noopIndex);
                            DomainRuleCodec converters = dao.converters;
                            // Each of the four domain-list text columns is decoded into a Set by
                            // DomainRuleCodec's static parseDomains.
                            Set noopDomains = DomainRuleCodec.parseDomains(noopText);
                            Set blockDomains = DomainRuleCodec.parseDomains(statement.getText(blockIndex));
                            Set allowDomains = DomainRuleCodec.parseDomains(statement.getText(allowIndex));
                            Set disabledDomains = DomainRuleCodec.parseDomains(statement.getText(disabledIndex));
                            list.add(new DomainRuleEntity(domain, createdAt, updatedAt, noopDomains, blockDomains, allowDomains, disabledDomains));
                        }
                    } finally {
                        // The statement is closed even if a step or a column read throws; an empty
                        // table yields an empty list.
                        statement.close();
                    }
                    return list;
                }
                case 12: {
                    SelectionFragment fragment = (SelectionFragment) this.target;
                    CombinedLoadStates loadStates = (CombinedLoadStates) v;
                    KProperty[] properties = SelectionFragment.properties;
                    Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                    // Reacts only once refresh, prepend and append have all stopped loading; any
                    // load still in progress leaves the list untouched.
                    if (loadStates.getRefresh() instanceof LoadState.NotLoading && loadStates.getPrepend() instanceof LoadState.NotLoading && loadStates.getAppend() instanceof LoadState.NotLoading) {
                        fragment.updateScrollFlags(true);
                        // The scroll request is cleared before scrolling, so it causes only one
                        // jump to position 0.
                        if (fragment.scrollRequested) {
                            fragment.scrollRequested = false;
                            LinearLayoutManager layoutManager = fragment.layoutManager;
                            if (layoutManager == null) {
                                // Throws UninitializedPropertyAccessException when the layout
                                // manager was never assigned.
                                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                                throw null;
                            }
                            layoutManager.scrollToPosition(0);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    View view = (ViewGroup) this.target;
                    String packageName = ((ActivityInfoProvider) v).getActivityInfo().packageName;
                    Context context = view.getContext();
                    // Returns true when the activity's package differs from this view's app
                    // package. With a null context it compares against null, so only a null
                    // package name gives false.
                    return !Intrinsics.areEqual(packageName, context != null ? context.getPackageName() : null);
                }
                case 14: {
                    FileEditorActivity activity = (FileEditorActivity) this.target;
                    OnBackPressedCallback callback = (OnBackPressedCallback) v;
                    int stabilityFlags = FileEditorActivity.Companion;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    // The back press opens a dialog instead of leaving directly. Its neutral and
                    // negative buttons hand the activity to EditorDialogClickListener with modes 0
                    // and 1, and its positive button uses the platform cancel text with no
                    // listener.
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(activity, 2131952403);
                    builder.setTitleFromResource(2131886361);
                    builder.setMessageFromResource(2131886650);
                    builder.setNeutralButtonFromResource(2131886408, new EditorDialogClickListener(activity, 0));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    builder.setNegativeButtonFromResource(2131886944, new EditorDialogClickListener(activity, 1));
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    // Window insets are applied only when the dialog has both a window and a decor
                    // view.
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.applyWindowInsets(decorView);
                        }
                    }
                    dialog.show();
                    return Unit.INSTANCE;
                }
                case 15: {
                    FileListFragment fragment = (FileListFragment) this.target;
                    OnBackPressedCallback callback = (OnBackPressedCallback) v;
                    KProperty[] properties = FileListFragment.delegateProperties;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    File currentDir = fragment.currentDir;
                    // Throws when the fragment has not yet set its current directory.
                    if (currentDir == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                    File parentFile = currentDir.getParentFile();
                    // At a directory with no parent, the back press does nothing.
                    if (parentFile != null) {
                        fragment.currentDir = parentFile;
                        OnBackPressedCallback backPressedCallback = fragment.onBackPressedCallback;
                        if (backPressedCallback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                            throw null;
                        }
                        // The callback stays enabled only while the new directory is not the root,
                        // so a back press at the root is no longer handled here.
                        backPressedCallback.setEnabled(!parentFile.equals(fragment.getRootDir()));
                        // Loads the new directory in the fragment's lifecycle scope, using
                        // DirectoryOpener.
                        CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new DirectoryOpener(fragment, null, fragment, (byte) 1), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Firebase Sessions (not served): its session DataStore replaces a corrupt file with new SessionData itself (corruption handler).
                    return null;
                }
                case 17: {
                    ViewBindingDelegate delegate = (ViewBindingDelegate) this.target;
                    LifecycleOwner owner = (LifecycleOwner) v;
                    // A null owner, or an owner without a lifecycle, registers nothing.
                    if (owner != null) {
                        androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new ResetListener(delegate));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Firebase common: its HeartBeatInfoStorage prunes the stored heart-beat dates to today's and keeps their count itself (DataStore edit); null.
                    return null;
                }
                case 19: {
                    HistoryFragment fragment = (HistoryFragment) this.target;
                    CombinedLoadStates loadStates = (CombinedLoadStates) v;
                    KProperty[] properties = HistoryFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                    if (loadStates.getRefresh() instanceof LoadState.NotLoading && loadStates.getPrepend() instanceof LoadState.NotLoading && loadStates.getAppend() instanceof LoadState.NotLoading) {
                        // The empty view is toggled from the adapter's item count once all loads
                        // finish, so an empty history shows it.
                        CoordinatorLayout root = fragment.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        FaviconHistoryAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        CoroutineUtils.toggleEmptyView(root, adapter.getItemCount() == 0, true);
                        // As in the selection list, the scroll-to-top flag is consumed once before
                        // scrolling.
                        if (fragment.scrollToTopOnLoad) {
                            fragment.scrollToTopOnLoad = false;
                            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.getLayoutManager();
                            if (layoutManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                                throw null;
                            }
                            layoutManager.scrollToPosition(0);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    IntentChooserDialog dialog = (IntentChooserDialog) this.target;
                    String packageName = ((ActivityInfoProvider) v).getActivityInfo().packageName;
                    Context context = dialog.getContext();
                    // Same package check as for the view above, but against the dialog's context.
                    return !Intrinsics.areEqual(packageName, context != null ? context.getPackageName() : null);
                }
                case 21: {
                    Activity activity = (InternalLogActivity) this.target;
                    OnBackPressedCallback callback = (OnBackPressedCallback) v;
                    int stabilityFlags = InternalLogActivity.ZERO;
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    // Passing true moves the task to the background whatever the activity's
                    // position in it, so back keeps the activity alive.
                    activity.moveTaskToBack(true);
                    return Unit.INSTANCE;
                }
                case 22: {
                    SerializersModule[] modules = (SerializersModule[]) this.target;
                    JsonBuilder config = (JsonBuilder) v;
                    Intrinsics.checkNotNullParameter(config, "$this$Json");
                    SerializersModuleBuilder collector = new SerializersModuleBuilder();
                    int length = modules.length;
                    // Every module is dumped into one builder in array order, and the merged
                    // result becomes the Json instance's serializers module.
                    for (int i = 0; i < length; i++) {
                        SerializersModule module = modules[i];
                        Intrinsics.checkNotNullParameter(module, "module");
                        module.dumpTo(collector);
                    }
                    config.setSerializersModule(collector.build());
                    return Unit.INSTANCE;
                }
                case 23: {
                    SimpleMutex mutex = (SimpleMutex) this.target;
                    // Releases the mutex with a null owner.
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
                case 24: {
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.target;
                    int index = (Integer) v;
                    // Builds "name: serialName" for the element at the index, for example "id:
                    // kotlin.Int" for an Int property named id.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
                case 25: {
                    // kotlinx.serialization: PolymorphicSerializer builds its own "type"/"value" descriptor itself (buildSerialDescriptor); Unit.
                    return Unit.INSTANCE;
                }
                case 26:
                    return PrivacySettingsFragment.onClearDataSelected((PrivacySettingsFragment) this.target, (Integer) v);
                case 27:
                    ((PendingOp) this.target).process(v);
                    return Unit.INSTANCE;
                case 28: {
                    // Compose runtime: the Recomposer moves to ShuttingDown/ShutDown itself when its effect job completes (its own completion handler); Unit.
                    return Unit.INSTANCE;
                }
                default: {
                    RemoteConfig config = (RemoteConfig) this.target;
                    FirebaseUserPropertiesScope scope = (FirebaseUserPropertiesScope) v;
                    Intrinsics.checkNotNullParameter(scope, "$this$setProperties");
                    // The activation flag comes from the current value of the config's isUpdated
                    // state.
                    boolean activated = (Boolean) config.isUpdated().getValue();
                    FirebaseUserProperties properties = (FirebaseUserProperties) scope;
                    properties.setBooleanProperty("config_activated", activated);
                    // The integer setter takes the value first and the property name second,
                    // unlike the boolean and long setters.
                    properties.setIntProperty(AppExtensions.getConfigStatus().getFetchInfo().status, "config_fetch_status");
                    properties.setLongProperty("config_fetch_time", AppExtensions.getConfigStatus().getFetchInfo().time);
                    AppPrefs preferences = AppContainer.INSTANCE.getAppPrefs();
                    // The last update time is read through the preferences delegate at PROPERTIES
                    // index 43 and stored as a long.
                    properties.setLongProperty("config_update_time", ((Number) preferences.configUpdateTime.getValue(preferences, AppPrefs.PROPERTIES[43])).longValue());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only lets the compiler see that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
