// Rest of AppHelpers' companion: restoreDatabaseFromZip (the history import; its caller UriImportCoroutine, not built,
// names it FileUtils2.importZipArchive), whose lines need what no file declares (HistoryMetadata.version,
// JsonDefaults.json(), File.deleteQuietly, a static Logger2.warn). Kept here, out of the build
// (build-tools/not-built.txt), until they build; then it moves back into AppHelpers.kt. The other members went to
// AppHelpers.kt (MULTI_PURPOSE_HANDLER) and build-tools/library-kinds/AppHelpers.kt.txt (session 34).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View

import androidx.core.view.ViewCompat

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.FileAlreadyExistsException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipInputStream

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import androidx.lifecycle.LifecycleOwner


abstract class AppHelpers() {
    companion object
    {
        // Only the first "metadata.json", "history.db" and "history.db-wal" entries are used;
        // other entries are read past. Zip and JSON errors surface as IllegalStateException.
        fun restoreDatabaseFromZip(context: Context, outPath: File, inputStream: BufferedInputStream) {
            var outMetadata: HistoryMetadata? = null
            var outDatabaseTempFile: File? = null
            var outWalTempFile: File? = null
            ZipInputStream(inputStream).use { zis ->
                while (true) {
                    val entry: ZipEntry? = try { zis.nextEntry } catch (e: IllegalArgumentException) { throw IllegalStateException(e) } catch (e: ZipException) { throw IllegalStateException(e) }
                    if (entry == null) break
                    if (entry.isDirectory || entry.name.isEmpty()) continue
                    if ((outMetadata == null) && (entry.name == "metadata.json")) {
                        val metadata = try {
                            val json = JsonDefaults.json()
                            // A metadata entry holding JSON null fails here, so it counts as an
                            // error rather than as missing metadata.
                            checkNotNull(json.decodeFromStream<HistoryMetadata?>(zis))
                        } catch (e: SerializationException) {
                            throw IllegalStateException(e)
                        }
                        outMetadata = metadata
                        if (metadata.version > 3) throw IllegalStateException("Database version must be 3 or lower")
                        continue
                    }
                    val name = entry.name
                    // random hex suffix gives each extracted entry a unique file name
                    val suffix = Random.nextInt(16777216).toString(16)
                    val tempFile = outPath.resolve(name + "_" + suffix.padStart(Math.ceil(6.0).toInt(), '0'))
                    // An entry whose name resolves outside outPath, such as "../x", is skipped and
                    // not written.
                    if (!tempFile.canonicalPath.startsWith(outPath.canonicalPath)) continue
                    if ((outDatabaseTempFile == null) && (entry.name == "history.db")) {
                        writeZipEntryToFile(tempFile, zis)
                        outDatabaseTempFile = tempFile
                    }
                    if ((outWalTempFile == null) && (entry.name == "history.db-wal")) {
                        writeZipEntryToFile(tempFile, zis)
                        outWalTempFile = tempFile
                    }
                }
            }

            if (outMetadata == null) {
                Preconditions.fail("Metadata entry not found")
                return
            }
            val databaseTempFile = outDatabaseTempFile
            if (databaseTempFile == null) {
                Preconditions.fail("Database file not found")
                return
            }
            val databaseFile = context.getDatabasePath("history.db")
            val walFile = databaseFile.resolveSibling("${databaseFile.name}-wal")
            val shmFile = databaseFile.resolveSibling("${databaseFile.name}-shm")
            // The old database and its -wal and -shm companions are removed first so the restored
            // file is not paired with the previous journal or shared-memory files.
            databaseFile.deleteQuietly()
            walFile.deleteQuietly()
            shmFile.deleteQuietly()

            // The WAL file moves only after the database rename succeeds; a failed rename is only
            // logged and leaves the temp file in place.
            if (databaseTempFile.renameTo(databaseFile)) {
                val walTempFile = outWalTempFile
                if (walTempFile != null && !walTempFile.renameTo(walFile))
                    Logger2.warn("Failed to rename file: ", walTempFile, ", ", walFile)
                return
            }
            Logger2.warn("Failed to rename file: ", databaseTempFile, ", ", databaseFile)

        }
    }
}
