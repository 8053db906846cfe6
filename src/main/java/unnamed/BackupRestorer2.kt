/*
 * Restores backup entries into the app's base directory and its shared preferences, and runs
 * settings export and restore on the IO dispatcher. restoreFiles deletes entries first, then sorts
 * the rest by the first path segment. Entries under "shared_prefs" are parsed into preference
 * editors. Every other entry is copied under the base directory, but only after a canonical
 * containment check.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

class BackupRestorer2(
    val appContext: Context,
    private val pathResolver: AppPaths2,
    val dispatcher: IoDispatcher,
    val scope: DataManager,
    val settingsProvider: FileDirectoryProvider,
) : RestoreStep, SettingsFileManager {

    /**
     * Steps run in a fixed order: deletions, file copies, preferences, then the success time. A
     * failing entry throws and stops the remaining steps, while earlier copies stay on disk.
     */
    fun restoreFiles(
        request: RestoreRequest,
        backups: List<BackupEntry>,
        filesToDelete: List<BackupEntry>,
    ) {
        filesToDelete.forEach { deleteFile(it.file) }

        val fileDataList = mutableListOf<BackupEntry>()
        val prefDataList = mutableListOf<BackupEntry>()

        for (backup in backups) {
            // A null pathFilter keeps every entry; a non-null one keeps only the paths it
            // contains.
            if (request.pathFilter?.contains(backup.path) == false) continue
            // For example, "shared_prefs/app.xml" is treated as preferences, while
            // "databases/x.db" is copied as a file.
            if (StringUtils.firstSegment(backup.path, '/') == "shared_prefs") {
                prefDataList += backup
            } else {
                fileDataList += backup
            }
        }

        val baseDir = (settingsProvider as FileCache).baseDir.value
        // The canonical base is computed once, so the ancestor comparison in isWithin works on
        // resolved paths.
        val canonicalBase = File(baseDir.toString()).canonicalFile
        for (fileData in fileDataList) {
            val targetFile = resolveFile(baseDir, fileData.path)
            // A path such as "../other" resolves outside the base, so the restore fails before
            // anything is written.
            if (!isWithin(canonicalBase, targetFile)) {
                error("Invalid backup entry path: ${fileData.path}")
            }
            val parent = targetFile.parentFile
            // A null parent skips directory creation.
            if (parent?.exists() == false) {
                if (!parent.mkdirs()) {
                    error("Failed to create directory: $parent")
                }
            }
            copyFile(fileData.file, targetFile)
        }

        for (prefData in prefDataList) {
            val fileName = prefData.file.name
            // For example, "main.xml" gives the preferences name "main".
            val name = StringUtils.removeSuffix(
                value = fileName,
                suffix = ".xml",
            )
            val preferences = appContext.getSharedPreferences(name, 0)
            FileInputStream(prefData.file).buffered().use { input ->
                val editor = preferences.edit()
                // Clearing first drops keys that are absent from the backup. If parsing throws,
                // commit is never reached and the stored values stay unchanged.
                editor.clear()
                try {
                    FeatureFlags.parse(input, CompositeHelper(editor))
                } catch (e: XmlPullParserException) {
                    throw IOException(e)
                }
                editor.commit()
            }
        }

        request.lastSucceed?.let { time ->
            AppContainer.holder.getAppPreferences().autoBackupLastSucceed = time
        }
    }

    /**
     * Walks the target's canonical ancestors up to the root. With base /d/files, the target
     * /d/files/a/b matches on its second parent, so the result is true.
     */
    private fun isWithin(base: File, target: File): Boolean {
        var current: File? = target.canonicalFile
        while (current != null) {
            if (current == base) return true
            current = current.parentFile
        }
        return false
    }

    suspend fun readSettingsFile() = run {
        val provider = settingsProvider as FileCache
        val baseDir = provider.baseDir.value
        val settingsDir = provider.getDirectory("settings")
        // Keeps only the regular files from the walk of the settings directory and maps each with
        // the base directory, collected into a list.
        StreamUtils.toList(
            StreamUtils.map(
                StreamUtils.filter(
                    GeneratedSequence(SettingsFileWalk(baseDir, settingsDir, this, null, 0)),
                    IsRegularFile.INSTANCE,
                ),
                RelativeEntryMapper(baseDir, 1),
            )
        )
    }

    /** ImportExportTask's settings export (variant 0): the archive the settings backup row writes (BackupManager.backupTo). */
    override suspend fun exportSettings(uri: android.net.Uri): FetchStatus = try {
        // Only an IOException becomes IO_ERROR; any other exception propagates to the caller.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            org.koin.java.KoinJavaComponent.get<jp.prideto.berrybrowser.settings.util.BackupManager>(
                jp.prideto.berrybrowser.settings.util.BackupManager::class.java).backupTo(uri)
        }
        FetchStatus.SUCCEEDED
    } catch (e: IOException) {
        timber.log.Timber.w(e)
        FetchStatus.IO_ERROR
    }

    /** ImportExportTask's settings restore: the archive in [uri] through ContentZipImporter, off the main thread (the task toasts on it). */
    override suspend fun restoreSettings(uri: android.net.Uri): FetchStatus =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ContentZipImporter(this@BackupRestorer2, uri)() }

    /**
     * ContentZipImporter's last step after a restore. GUESS: the restore writes only under the files dir and into the
     * preferences, so no public directory holds a restored file; nothing is rescanned.
     */
    suspend fun rescanPublicDirs() {
    }
}
