/*
 * A single Supplier2 implementation that serves many lazy lookups. It picks its behaviour from the
 * kind byte fixed at construction and applies it to the stored receiver. Most kinds cast the
 * receiver to a specific activity, fragment or dialog and fetch one dependency from that
 * receiver's Koin scope. A few kinds differ: 5 tears down a worker, 9 and 12 return the receiver
 * itself, and 19 resolves a view model through the receiver's ViewModelStore.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity;
import jp.prideto.berrybrowser.appwidget.WidgetActionActivity;
import jp.prideto.berrybrowser.file.ui.activity.FileListActivity;
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import jp.prideto.berrybrowser.logging.activity.InternalLogActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ToolbarSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

public final class SwitchingProvider extends AbstractCreator implements Supplier2 {
    /**
     * Selects the branch in invoke; it must agree with the receiver's actual type, or the cast in
     * that branch throws ClassCastException.
     */
    public final byte kind;
    public final Object receiver;

    /**
     * The receiver comes first, then the kind; the constructor checks neither.
     */
    public SwitchingProvider(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.receiver = obj;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.receiver;
        // Each call repeats the lookup or action; nothing is cached here.
        switch (b) {
            case 0:
                // Koin's Scope.get is given only the class, with a null qualifier and a null
                // parameter supplier.
                return ViewUtils.getKoinScope((ServiceInfoDialogFragment) obj).get(ReflectionHelper.createClass(AutoBackupManager.class), null, null);
            case 1:
                return ViewUtils.getKoinScope((BaseActivity) obj).get(ReflectionHelper.createClass(LocaleManager2.class), null, null);
            case 2:
                // Kinds 2, 4 and 21 fetch the same SettingsStore3 type and differ only in which
                // receiver's scope is asked.
                return ViewUtils.getKoinScope((BrowserSettingsFragment.LanguageFragment) obj).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            case 3:
                return ViewUtils.getKoinScope((BrowserSettingsFragment.SearchFragment.SuggestionFragment) obj).get(ReflectionHelper.createClass(SuggestionProvider.class), null, null);
            case 4:
                return ViewUtils.getKoinScope((BrowserSettingsFragment) obj).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            case 5:
                // Side-effecting kind: drops the controller's callback, quits the worker's handler
                // thread and marks the holder released, then returns Unit.
                WorkerController workerController = (WorkerController) obj;
                workerController.callback = null;
                HandlerThreadHolder worker = workerController.worker;
                worker.thread.quit();
                worker.released = true;
                return Unit.INSTANCE;
            case 6:
                return ViewUtils.getKoinScope((DownloadFolderDialog) obj).get(ReflectionHelper.createClass(StorageRoots.class), null, null);
            case 7:
                return ViewUtils.getKoinScope((FileListActivity) obj).get(ReflectionHelper.createClass(PreferenceStore2.class), null, null);
            case 8:
                return ViewUtils.getKoinScope((GestureHistoryFragment) obj).get(ReflectionHelper.createClass(SessionItemList.class), null, null);
            case 9:
                // Returns the receiver unchanged apart from the cast; kind 12 does the same for a
                // CachedValue.
                return (List) obj;
            case 10:
                // Kinds 10 and 13 both fetch LogRepository, and 14 and 15 both fetch ThemeManager,
                // each from a different receiver type.
                return ViewUtils.getKoinScope((InternalLogActivity) obj).get(ReflectionHelper.createClass(LogRepository.class), null, null);
            case 11:
                return ViewUtils.getKoinScope((InternalLogFragment) obj).get(ReflectionHelper.createClass(FileLogger.class), null, null);
            case 12:
                return (CachedValue) obj;
            case 13:
                return ViewUtils.getKoinScope((RequestLogActivity) obj).get(ReflectionHelper.createClass(LogRepository.class), null, null);
            case 14:
                return ViewUtils.getKoinScope((ThemePickerDialogFragment) obj).get(ReflectionHelper.createClass(ThemeManager.class), null, null);
            case 15:
                return ViewUtils.getKoinScope((ThemeChoiceDialogFragment) obj).get(ReflectionHelper.createClass(ThemeManager.class), null, null);
            case 16:
                return ViewUtils.getKoinScope((StrokeEditActivity) obj).get(ReflectionHelper.createClass(WrapperHolder.class), null, null);
            case 17:
                return ViewUtils.getKoinScope((ToolbarSettingsFragment) obj).get(ReflectionHelper.createClass(ToolbarLayoutSupportImpl.class), null, null);
            case 18:
                return ViewUtils.getKoinScope((UrlGroupActivity) obj).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
            case 19:
                UserScriptEditorActivity userScriptEditorActivity = (UserScriptEditorActivity) obj;
                // Unlike the other kinds, this one resolves through the activity's ViewModelStore
                // and default creation extras as well as its Koin scope.
                androidx.lifecycle.ViewModelStore viewModelStore = userScriptEditorActivity.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = userScriptEditorActivity.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope koinScope = ViewUtils.getKoinScope(userScriptEditorActivity);
                // The editor's view model (the user-script module's "TabLoader" slot, FeatureBeanFactory 20): the class the editor casts to.
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(UserScriptEditorViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, koinScope, null);
            case 20:
                return ViewUtils.getKoinScope((WebPageActivity) obj).get(ReflectionHelper.createClass(SettingsHolder3.class), null, null);
            case 21:
                return ViewUtils.getKoinScope((WebSettingsFragment.TextSelectionMenuFragment) obj).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            default:
                // Kind 22 and every unlisted byte, negative values included, land here and expect
                // a WidgetActionActivity receiver.
                return ViewUtils.getKoinScope((WidgetActionActivity) obj).get(ReflectionHelper.createClass(IntentLauncher2.class), null, null);
        }
    }
}
