/*
 * Writes a history backup as a zip holding metadata.json, history.db and, when one is used,
 * history.db-wal. On API 30 and later it first tries to copy the database into cacheDir through
 * copyDatabaseTo. If that fails with SQLiteException, it falls back to the live database file and
 * its WAL file. Each file's lastModified is compared before and after streaming, so a file that
 * changes mid-copy fails the export. The temporary copy is deleted afterwards.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.os.Build
import java.io.BufferedOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.ceil
import kotlin.random.Random
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

object HistoryExporter {
    suspend fun exportHistory(
        repository: HistoryRepository,
        cacheDir: File,
        metadata: HistoryMetadata,
        outputStream: BufferedOutputStream,
    ) {
        val originalDbFile = File(repository.database.filePath())
        var dbFile: File? = null
        var walFile: File? = null

        // On API 30 and later, export a copy of the database written to a temporary file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Random hexadecimal suffix for the temporary file name
            val copyFile = File(cacheDir, buildString {
                append(originalDbFile.name)
                append('_')
                // Random.nextInt(16777216) in base 16 has at most six hex digits, e.g. 4095 gives
                // "fff". padToLength receives 6 from ceil(6.0).
                append(StringUtils.padToLength(ceil(6.0).toInt(), Random.nextInt(1 shl 24).toString(1 shl 4)))
            })
            try {
                copyDatabaseTo(repository, copyFile.absolutePath)
                // Set only once the copy succeeds, so a failed copy leaves dbFile null and
                // triggers the fallback.
                dbFile = copyFile
            } catch (e: SQLiteException) {
                Timber.d(e)
                // Removes any partial copy left by the failed attempt.
                copyFile.delete()
            }
        }

        // Fall back to the original database file together with its WAL file
        val walSibling = originalDbFile.resolveSibling(originalDbFile.name + "-wal")
        if (dbFile == null) {
            // Throws IllegalStateException before the try, so the finally block never runs in this
            // case.
            check(originalDbFile.isFile) { "Database file not found" }
            dbFile = originalDbFile
            // The WAL file is taken only on this fallback path. The temporary copy is exported
            // alone.
            walFile = walSibling.takeIf { it.isFile }
        }

        try {
        // Closing the ZipOutputStream also closes the caller's outputStream.
        ZipOutputStream(outputStream).use { out ->
            out.setComment("Berry Browser history file v1")

            // Metadata
            out.putNextEntry(ZipEntry("metadata.json"))
            try {
                @OptIn(ExperimentalSerializationApi::class)
                JsonProvider.getJson().encodeToStream(metadata, out)
            } catch (e: SerializationException) {
                // Rethrows serialization failures as IllegalStateException, aborting the zip.
                throw IllegalStateException(e)
            }

            // Database
            out.putNextEntry(ZipEntry("history.db"))
            val dbModified = dbFile.lastModified()
            dbFile.inputStream().buffered().use { it.copyTo(out) }
            val dbModifiedAfter = dbFile.lastModified()
            // Differing timestamps mean the file was written while it was being streamed. The
            // export then fails rather than producing a possibly inconsistent entry.
            check(dbModified == dbModifiedAfter) {
                "Exported file is outdated: $dbFile, $dbModified, $dbModifiedAfter"
            }

            // WAL (Write-Ahead Logging)
            if (walFile != null) {
                out.putNextEntry(ZipEntry("history.db-wal"))
                val walModified = walFile.lastModified()
                walFile.inputStream().buffered().use { it.copyTo(out) }
                val walModifiedAfter = walFile.lastModified()
                check(walModified == walModifiedAfter) {
                    "Exported file is outdated: $walFile, $walModified, $walModifiedAfter"
                }
            }
        }
        } finally {
            // The temporary copy is not needed once the zip has been written
            if (dbFile != originalDbFile) dbFile.delete()
        }
    }
}
