/*
 * Drives the import and export screen for bookmarks, settings and history. Managers resolve lazily
 * through ManagerProvider kinds 0 to 5, and the bookmark delegate through ServiceFactory kind 17;
 * the static access methods and the getters cast those values for callers. The constructor
 * registers eight activity-result launchers, each with a TaggedCallback2 of kind 7 to 14 that
 * receives its result. onCreatePreferences then gives each row a click callback that holds this
 * fragment: TaggedCallback2 kinds 0 to 6 and 15, and TaggedCallback 12 for auto backup. It also
 * starts one coroutine for the auto-backup row.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;
import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.IconPreference;

import unnamed.ActivityLauncher;
import unnamed.AppController;
import unnamed.AppHelpers;
import unnamed.AutoBackupManager;
import unnamed.BookmarkDelegate;
import unnamed.CacheSettings;
import unnamed.EventSink;
import unnamed.ExportTargetPair;
import unnamed.ReflectionHelper;
import unnamed.CoroutineTask;
import unnamed.SuspendLambdaSwitch;
import unnamed.ExtraProperty;
import unnamed.HistoryFileManager;
import unnamed.ImportExportSection;
import unnamed.LazyValue;
import unnamed.ManagerProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.MultiContract;
import unnamed.Preconditions;
import unnamed.PreferenceCallback;
import unnamed.ServiceFactory;
import unnamed.SettingsFileManager;
import unnamed.TaggedCallback;
import unnamed.TaggedCallback2;
import unnamed.Utils2;
import unnamed.ViewUtils;

public final class ImportExportFragment extends BasePreferenceFragment {
    /**
     * Each LazyValue calls its ManagerProvider on the first getValue, and the kind byte alone
     * chooses what is built. The kinds must stay in step with the casts in the access methods: 0
     * is AppController, 2 AutoBackupManager, 3 SettingsFileManager and 4 HistoryFileManager.
     */
    public final LazyValue appController = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 0));
    public final LazyValue bookmarkManager = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 1));
    public final LazyValue autoBackupManager = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 2));
    public final LazyValue settingsFileManager = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 3));
    public final LazyValue historyFileManager = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 4));
    public final LazyValue sessionManager = ViewUtils.createDataStoreDelegate(1, new ManagerProvider(this, (byte) 5));
    /**
     * Assigned in the constructor from ServiceFactory kind 17; in this file it is read through
     * _access$getBookmarkDelegate, which casts it to BookmarkDelegate.
     */
    public final ExtraProperty bookmarkDelegate;
    /** The bookmark store and the event sink that ServiceFactory kind 17 builds the bookmark delegate from. */
    public final LazyValue exportTarget = ViewUtils.lazyOf(1, () -> new ExportTargetPair(
            (CacheSettings) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(CacheSettings.class), null, null),
            (EventSink) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(EventSink.class), null, null)));
    /**
     * Each launcher pairs one contract with one TaggedCallback2 kind. Restores and imports use
     * MultiContract kind 0. Exports and backups use CreateDocument, which asks the user for a new
     * file and hands the callback its Uri, or null if the user cancels.
     */
    public final ActivityResultLauncher bookmarkRestoreLauncher;
    public final ActivityResultLauncher bookmarkImportLauncher;
    public final ActivityResultLauncher bookmarkExportLauncher;
    public final ActivityResultLauncher settingsRestoreLauncher;
    public final ActivityResultLauncher settingsBackupLauncher;
    public final ActivityResultLauncher autoBackupLauncher;
    public final ActivityResultLauncher historyExportLauncher;
    public final ActivityResultLauncher historyImportLauncher;

    /**
     * registerForActivityResult has to be called before the fragment is created, so every launcher
     * is registered here; registering one later, such as inside a click, throws
     * IllegalStateException.
     */
    public ImportExportFragment() {
        ServiceFactory factory = new ServiceFactory(this, (byte) 17);
        bookmarkDelegate = new ExtraProperty(factory);
        // Result kinds 7 to 14 follow the field order from bookmark restore to history import; the
        // click kinds set in onCreatePreferences are a separate range of the same class.
        bookmarkRestoreLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new TaggedCallback2(this, (byte) 7));
        bookmarkImportLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new TaggedCallback2(this, (byte) 8));
        bookmarkExportLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("text/html"), new TaggedCallback2(this, (byte) 9));
        settingsRestoreLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new TaggedCallback2(this, (byte) 10));
        settingsBackupLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new TaggedCallback2(this, (byte) 11));
        autoBackupLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new TaggedCallback2(this, (byte) 12));
        historyExportLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new TaggedCallback2(this, (byte) 13));
        historyImportLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new TaggedCallback2(this, (byte) 14));
    }

    /**
     * Each call goes through getValue and casts, so the first call from anywhere builds the
     * manager.
     */
    public static final AppController _access$getAppController(ImportExportFragment fragment) {
        return (AppController) fragment.appController.getValue();
    }

    public static final AutoBackupManager _access$getAutoBackupManager(ImportExportFragment fragment) {
        return (AutoBackupManager) fragment.autoBackupManager.getValue();
    }

    public static final BookmarkDelegate _access$getBookmarkDelegate(ImportExportFragment fragment) {
        return (BookmarkDelegate) fragment.bookmarkDelegate.getValue();
    }

    public static final HistoryFileManager _access$getHistoryFileManager(ImportExportFragment fragment) {
        return (HistoryFileManager) fragment.historyFileManager.getValue();
    }

    public static final SettingsFileManager _access$getSettingsFileManager(ImportExportFragment fragment) {
        return (SettingsFileManager) fragment.settingsFileManager.getValue();
    }

    /** The managers under the names ImportExportTask reads them by. */
    public final SettingsFileManager getSettingsFileManager() {
        return _access$getSettingsFileManager(this);
    }

    public final BookmarkDelegate getBookmarkDelegate() {
        return _access$getBookmarkDelegate(this);
    }

    public final AppController getAppController() {
        return _access$getAppController(this);
    }

    public final ImportExportSection getPreferenceTree() {
        return ImportExportSection.INSTANCE;
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);

        Preference restoreBookmarks = findPreference("restore_bookmarks");
        // Rows are wired in a fixed order, and a missing one ends setup there. Every later row is
        // left without a listener; auto_backup also misses its icon loader, summary and coroutine.
        if (restoreBookmarks == null) {
            Preconditions.fail("Preference with the key 'restore_bookmarks' not found");
            return;
        }
        // Kind 15 serves the restore row, outside the 0 to 6 run the other rows use.
        restoreBookmarks.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 15));

        Preference importBookmarks = findPreference("import_bookmarks");
        if (importBookmarks == null) {
            Preconditions.fail("Preference with the key 'import_bookmarks' not found");
            return;
        }
        importBookmarks.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 0));

        Preference exportBookmarks = findPreference("export_bookmarks");
        if (exportBookmarks == null) {
            Preconditions.fail("Preference with the key 'export_bookmarks' not found");
            return;
        }
        exportBookmarks.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 1));

        Preference restoreSettings = findPreference("restore_settings");
        if (restoreSettings == null) {
            Preconditions.fail("Preference with the key 'restore_settings' not found");
            return;
        }
        restoreSettings.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 2));

        Preference backupSettings = findPreference("backup_settings");
        if (backupSettings == null) {
            Preconditions.fail("Preference with the key 'backup_settings' not found");
            return;
        }
        backupSettings.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 3));

        Preference autoBackupPreference = findPreference("auto_backup");
        if (autoBackupPreference == null) {
            Preconditions.fail("Preference with the key 'auto_backup' not found");
            return;
        }
        // The cast needs auto_backup to be an IconPreference in the tree; any other Preference
        // type throws ClassCastException here.
        IconPreference autoBackup = (IconPreference) autoBackupPreference;
        autoBackup.iconLoader = new TaggedCallback2(this, (byte) 4);
        // Unlike the other rows, this callback is given the row itself as well as the fragment.
        autoBackup.setOnPreferenceClickListener(new TaggedCallback(this, autoBackup, (byte) 12));
        autoBackup.setSummary(getString(2131886419));
        // The coroutine gets both the fragment and the row, and runs in the scope
        // AppHelpers.lifecycleScopeOf returns for this fragment, after the initial summary is set.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new SuspendLambdaSwitch(this, autoBackup, null, 23), 3);

        Preference exportHistory = findPreference("export_history");
        if (exportHistory == null) {
            Preconditions.fail("Preference with the key 'export_history' not found");
            return;
        }
        exportHistory.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 5));

        Preference importHistory = findPreference("import_history");
        if (importHistory == null) {
            Preconditions.fail("Preference with the key 'import_history' not found");
            return;
        }
        importHistory.setOnPreferenceClickListener(new TaggedCallback2(this, (byte) 6));
    }
}
