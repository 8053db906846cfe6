// The import/export screen's settings file manager (ImportExportFragment's settingsFileManager lazy, ManagerProvider mode 3):
// BackupRestorer2 does its job (ContentZipImporter restores through it; its readSettingsFile lists the settings files) and is
// bound in Koin under this type. Members from ImportExportTask's calls.
package unnamed

import android.net.Uri

interface SettingsFileManager {
    suspend fun exportSettings(uri: Uri): FetchStatus

    suspend fun restoreSettings(uri: Uri): FetchStatus
}
