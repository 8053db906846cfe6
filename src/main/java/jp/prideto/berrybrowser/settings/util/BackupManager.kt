package jp.prideto.berrybrowser.settings.util

import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.Serializable
import unnamed.AppContainer
import unnamed.BuildInfo

class BackupManager(val context: Context, val buildInfo: BuildInfo) : unnamed.AutoBackupManagerImpl(context) {
    /** The WorkManager that schedules the daily auto backup (SuspendActionTask kind 7). */
    val workManagerLazy: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    /**
     * One automatic backup (AutoBackupWorker): the files under filesDir (by their relative paths)
     * and each shared-preferences file as "shared_prefs/<name>.xml", the entries BackupRestorer2
     * restores, zipped into the document chosen as auto_backup_destination; then the success time
     * is stored. No destination: nothing is written. [pickupDeleted] is the worker's flag; no file
     * shows more of it.
     */
    fun backupNow(pickupDeleted: Boolean) {
        val prefs = AppContainer.INSTANCE.appPrefs
        val destination = prefs.backupDestinationDelegate.getValue(prefs, unnamed.AppPrefs.PROPERTIES[33]) as String
        if (destination.isEmpty()) return
        backupTo(Uri.parse(destination))
        prefs.setLastBackupTime(System.currentTimeMillis())
    }

    /** The same archive written into the document [uri] (also the worker's "destination" input, CoroutineTask4 kind 3). */
    fun backupTo(uri: Uri) {
        val output = context.contentResolver.openOutputStream(uri, "wt")
            ?: throw IOException("Cannot open $uri")
        ZipOutputStream(output.buffered()).use { zip ->
            val filesDir = context.filesDir
            filesDir.walkTopDown().filter { it.isFile }.forEach { zip.putFile(it.relativeTo(filesDir).invariantSeparatorsPath, it) }
            File(context.applicationInfo.dataDir, "shared_prefs").listFiles { f -> f.isFile && f.name.endsWith(".xml") }
                ?.forEach { zip.putFile("shared_prefs/" + it.name, it) }
        }
    }

    private fun ZipOutputStream.putFile(name: String, file: File) {
        putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(this) }
        closeEntry()
    }

    /**
     * Property names become the serialized keys, so renaming one changes the encoded form.
     */
    @Serializable
    data class BackupMetadata(
        val versionCode: Int,
        val versionName: String,
        val applicationId: String,
        val fingerprint: String,
        val createdAt: Long,
    )

}
