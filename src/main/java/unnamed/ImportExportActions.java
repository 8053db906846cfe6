/*
 * Routes preference-change, icon-click and activity-result callbacks to static
 * ImportExportFragment handlers, with actionType choosing the handler. In onPreferenceChange,
 * types 0 to 3 start importing or exporting bookmarks or settings, and any other type shows the
 * restore-bookmarks dialog. In onActivityResult, types 5 to 9 each pick a result handler, and any
 * other type goes to auto-backup creation. onIconClick ignores the type.
 */
package unnamed;

import android.net.Uri;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class ImportExportActions implements PreferenceChangeListener2, IconClickListener, Consumer3 {
    /**
     * Both switches read this value, so one instance's meaning depends on the callback; for
     * example, 2 starts restoring settings on a preference change but goes to the auto-backup
     * handler on a result.
     */
    public final int actionType;
    public final ImportExportFragment fragment;

    public ImportExportActions(ImportExportFragment importExportFragment, int i) {
        this.actionType = i;
        this.fragment = importExportFragment;
    }

    @Override
    public void onActivityResult(Object uri) {
        switch (this.actionType)
        {
            case 5: {
                ImportExportFragment.onRestoreBookmarksResult(this.fragment, (Uri) uri);
                return;
            }
            case 6: {
                ImportExportFragment.onDocumentResult(this.fragment, (Uri) uri);
                return;
            }
            case 7: {
                ImportExportFragment.onExportBookmarksResult(this.fragment, (Uri) uri);
                return;
            }
            case 8: {
                ImportExportFragment.onRestoreSettingsResult(this.fragment, (Uri) uri);
                return;
            }
            case 9: {
                ImportExportFragment.onBackupSettingsResult(this.fragment, (Uri) uri);
                return;
            }
        }
        // Handles every type other than 5 to 9, including 0 to 4.
        ImportExportFragment.onAutoBackupCreateResult(this.fragment, (Uri) uri);
    }

    @Override
    public boolean onPreferenceChange(Preference preference) {
        switch (this.actionType)
        {
            case 0: {
                return ImportExportFragment.startImportBookmarks(this.fragment, preference);
            }
            case 1: {
                return ImportExportFragment.startExportBookmarks(this.fragment, preference);
            }
            case 2: {
                return ImportExportFragment.startRestoreSettings(this.fragment, preference);
            }
            case 3: {
                return ImportExportFragment.startBackupSettings(this.fragment, preference);
            }
        }
        // Handles 4 and every other value outside 0 to 3.
        return ImportExportFragment.showRestoreBookmarksDialog(this.fragment, preference);
    }

    @Override
    public void onIconClick(IconPreference iconPreference) {
        ImportExportFragment.showAutoBackupDialog(this.fragment, iconPreference);
    }
}
