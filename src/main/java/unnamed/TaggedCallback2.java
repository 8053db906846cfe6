package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

import kotlinx.coroutines.Dispatchers;

/**
 * ImportExportFragment's two-argument callbacks (TaggedCallback's (first, second, tag) shape is another
 * thing). Tags 0-6 and 15 are the rows (4 is the auto-backup row's icon), 7-14 the results of the launchers the
 * fragment registers. The bookmark rows work as BookmarkFragment's import/export menu items do: import (0) picks an
 * HTML file, export (1) creates bookmarks_yyyy-MM-dd.html, a toast when no app can; their results (8, 9) run the
 * bookmark file manager's loader (into the root folder) and HTML writer on the IO dispatcher. The settings backup row (3)
 * creates settings_yyyy-MM-dd.zip (GUESS: the name) and its result (11) writes the auto backup's archive into it; the
 * settings restore row (2) picks a document and its result (10) restores it through ImportExportTask. The auto-backup
 * row (TaggedCallback 12) creates its destination through autoBackupLauncher; the result (12) runs SuspendActionTask
 * kind 7 (keeps the permission, schedules the daily "auto_backup" work, stores the destination). The history export row (5)
 * creates history_yyyy-MM-dd.zip (GUESS: the name) and its result (13) runs UriExporter into it. No file shows what the
 * other rows pick or create or what their results do (bookmark restore, history import): they do nothing.
 */
public final class TaggedCallback2 implements Preference.OnPreferenceClickListener, ActivityResultCallback,
        PreferenceCallback {
    public final ImportExportFragment fragment;
    public final byte tag;

    public TaggedCallback2(ImportExportFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try {
            switch (this.tag) {
                case 0:
                    fragment.bookmarkImportLauncher.launch(new String[]{"text/html"});
                    break;
                case 1:
                    String date = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                    fragment.bookmarkExportLauncher.launch("bookmarks_" + date + ".html");
                    break;
                case 2:
                    // GUESS: any type (the backup document is created as */*; the importer checks the zip header itself)
                    fragment.settingsRestoreLauncher.launch(new String[]{"*/*"});
                    break;
                case 3:
                    fragment.settingsBackupLauncher.launch("settings_" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") + ".zip");
                    break;
                case 5:
                    // GUESS: the name (HistoryExporter writes a zip)
                    fragment.historyExportLauncher.launch("history_" + TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") + ".zip");
                    break;
                default:
                    break;
            }
        } catch (ActivityNotFoundException e) {
            Toast unsupported = ViewUtils.makeToast(fragment, R.string.exception_unsupported_feature);
            if (unsupported != null) {
                unsupported.show();
            }
        }
        return true;
    }

    /** The auto-backup row's icon (tag 4): no file shows what it opens. */
    @Override
    public final void onClick() {
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A null uri means the picker was cancelled.
        if (uri == null) {
            return;
        }
        switch (this.tag) {
            case 8: {
                ValidatorOwner deps = (ValidatorOwner) ImportExportFragment._access$getBookmarkDelegate(fragment);
                long rootId = deps.getStore().getRoot().getId();
                CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), Dispatchers.getIO(), null,
                        (Object) new UriContentLoader(deps, uri, rootId), 2);
                break;
            }
            case 9: {
                ValidatorOwner deps = (ValidatorOwner) ImportExportFragment._access$getBookmarkDelegate(fragment);
                CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), Dispatchers.getIO(), null,
                        (Object) new UriExportCoroutine(deps, uri), 2);
                break;
            }
            case 10:
                // the settings restore: ImportExportTask over the settings file manager (BackupRestorer2)
                RestoreJoinsKt.startSettingsRestore(fragment, uri);
                break;
            case 12:
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0,
                        new SuspendActionTask(ImportExportFragment._access$getAutoBackupManager(fragment), uri, null, 7), 3);
                break;
            case 11:
                // the settings backup: the archive the auto backup writes (BackupManager.backupTo), into the created document
                CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), Dispatchers.getIO(), null, (Object) new BackupBlock(
                        (jp.prideto.berrybrowser.settings.util.BackupManager) ImportExportFragment._access$getAutoBackupManager(fragment), uri, null), 2);
                break;
            case 13:
                // the history export: UriExporter (HistoryExporter's zip) over the history file manager
                CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), Dispatchers.getIO(), null, (Object) new UriExporter(
                        ImportExportFragment._access$getHistoryFileManager(fragment), uri, null), 2);
                break;
            default:
                break;
        }
    }
}
