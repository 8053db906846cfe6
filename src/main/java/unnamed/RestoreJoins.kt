// The settings restore chain's members that its callers name and no file declares: ContentZipImporter (through
// BackupRestorer2) and ImportExportTask (through the import/export screen's bookmark delegate). Written from those calls.
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream
import kotlin.time.Duration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** BackupRestorer2's dispatcher reports the restore's outcome where the app's components post their events. */
fun IoDispatcher.onResult(event: Any) {
    KoinJavaComponent.get<EventSink>(EventSink::class.java).post(event)
}

/** ContentZipImporter's form of the two reports: the elapsed time as a Duration, held as its raw long. */
fun SettingsRestore(result: FetchStatus, duration: Duration): SettingsRestore = SettingsRestore(result, DurationRaw.of(duration))

fun SettingsBackup(result: FetchStatus, duration: Duration): SettingsBackup = SettingsBackup(result, DurationRaw.of(duration))

/** The picked document's content; an IOException when it cannot be opened. */
fun ContentResolver.openInput(uri: Uri): InputStream = UriStreams.openInput(this, uri)

/** The named directory ContentZipImporter unpacks the archive into ("temp"). */
fun FileDirectoryProvider.getTempDirectory(name: String): File = getDirectory(name)

/**
 * Unpacks the settings archive (the entries BackupManager.backupTo writes: files by their path under the files dir,
 * preferences as "shared_prefs/<name>.xml") into [tempDir]/restore, each entry under its own folder so that its file
 * keeps its name. The archive holds no metadata entry, so every entry is restored (no path filter). An archive with no
 * entries is a content error.
 */
fun importZipEntries(input: InputStream, tempDir: File): ImportedData {
    val dir = File(tempDir, "restore").apply { deleteRecursively() }
    val entries = ArrayList<BackupEntry>()
    val zip = ZipInputStream(input)
    generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach { entry ->
        val file = File(File(dir, entries.size.toString()), File(entry.name).name)
        file.parentFile!!.mkdirs()
        file.outputStream().use { zip.copyTo(it) }
        entries += BackupEntry(entry.name, file)
    }
    if (entries.isEmpty()) error("No entries in the settings archive")
    return ImportedData(RestoreRequest(System.currentTimeMillis(), null, null, null), entries)
}

/** ImportExportTask's bookmark export (variant 1): the whole tree as bookmark HTML, as the bookmark export row writes it. */
suspend fun BookmarkDelegate.exportBookmarks(uri: Uri): ParseStatus =
    coroutineScope { UriExportCoroutine(this@exportBookmarks as LoaderDeps, uri)(this) }

/** Variant 2: the folders with [ids] only (ItemExporter), or the whole tree when there are none. */
suspend fun BookmarkDelegate.exportBookmarksWithRange(uri: Uri, ids: LongArray?): ParseStatus {
    val deps = this as LoaderDeps
    return if (ids == null) exportBookmarks(uri) else coroutineScope { ItemExporter(deps, deps.store.root.id, uri, ids).export(this) }
}

/** Variant 3: the bookmark HTML in [uri] loaded into the root folder, as the bookmark import row loads it. */
suspend fun BookmarkDelegate.importBookmarks(uri: Uri): ParseStatus {
    val deps = this as LoaderDeps
    return UriContentLoader(deps, uri, deps.store.root.id).load()
}

/**
 * TaggedCallback2's result 10 (the settings restore document picked): ImportExportTask restores it on the screen's
 * lifecycle scope while a snackbar shows, which the task dismisses when it ends. Any variant above 3 restores.
 */
fun startSettingsRestore(fragment: jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment, uri: Uri) {
    val snackbar = FabSnackbar.make(fragment.requireView(), jp.prideto.berrybrowser.R.string.settings_io_restoring, FabSnackbar.LENGTH_INDEFINITE)
    snackbar.show()
    fragment.lifecycleScope.launch { ImportExportTask(4, fragment, uri, snackbar).run() }
}

/** ZipStreamReader's archive unpacker: Utils2.importZipArchive in receiver form. */
fun java.io.BufferedInputStream.importZipArchive(dir: File): ImportedBackup? = Utils2.importZipArchive(this, dir)

/** A named app directory, as BackupRestorer reads its DirectorySource (the FileCache single). */
fun DirectorySource.provide(name: String): File = (this as FileCache).getDirectory(name)

/**
 * ZipStreamReader's step after a successful restore. GUESS: nothing to do, as ContentZipImporter's rescanPublicDirs at the
 * same place (no line tells more).
 */
suspend fun BackupRestorer.updateUniqueClaims() {
}
