// Rest of Utils2's companion: importZipArchive (the settings backup import; its caller, the unbuilt ZipStreamReader, calls
// it as an extension, rawInput.importZipArchive(destination)), whose lines need what no file declares or builds
// (Metadata = one of two BackupMetadata shapes without its serializer, ImportedFile = BackupFileEntry's shape,
// JsonFormats, SerializerWrappers, ValueDeserializer). Kept here, out of the build (build-tools/not-built.txt), until
// they build; then it moves back into Utils2.kt. The other members went to Utils2.kt (onEvent) and
// build-tools/library-kinds/Utils2.kt.txt (session 34).
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.R
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.os.Build
import android.util.Log
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DispatchException
import kotlinx.serialization.SerializationException

abstract class Utils2 {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun importZipArchive(source: BufferedInputStream, canonicalAppFilesDir: File): ImportedBackup? {
            val files: MutableList<ImportedFile> = ArrayList<ImportedFile>()
            // One timestamp per call, so every entry of this archive lands under the same
            // import_<timestamp> directory.
            val timestamp: Long = System.currentTimeMillis()
            val zipStream = ZipInputStream(source)

            return try {
                var metadata: Metadata? = null

                while (true) {
                    // Zip format errors and bad entry names surface as IllegalStateException
                    // rather than IOException.
                    val entry: ZipEntry = try {
                        zipStream.nextEntry
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException(e)
                    } catch (e: ZipException) {
                        throw IllegalStateException(e)
                    } ?: break

                    if (entry.isDirectory || entry.name.isEmpty()) continue

                    // Read metadata entry (try to find it if not found yet)
                    if (metadata == null && entry.name == "metadata.json") {
                        try {
                            val json = JsonFormats.defaultFormat()
                            val decoded = JsonStreams.decodeFromStream(
                                json,
                                SerializerWrappers.nullable(Metadata.serializer()) as ValueDeserializer,
                                zipStream
                            )
                            // A JSON null decodes without error but fails here, so metadata is
                            // never set to null from a present entry.
                            metadata = checkNotNull(decoded) as Metadata
                        } catch (e: SerializationException) {
                            throw IllegalStateException(e)
                        }
                        continue // Skip rest of processing for metadata entry
                    }

                    // Extract everything else as files
                    val outputFile: File = FilePaths.resolve(
                        FilePaths.resolve(canonicalAppFilesDir, "import_$timestamp"),
                        entry.name
                    )

                    // Prevent ZIP path traversal attack (zip slip).
                    if (!outputFile.canonicalPath.startsWith(canonicalAppFilesDir.canonicalPath + File.separator)) continue

                    val parent = outputFile.parentFile
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw IOException("Failed to create directory: $parent")
                    }

                    try {
                        FileOutputStream(outputFile).buffered().use { fileOut ->
                            zipStream.copyTo(fileOut)
                        }
                    } catch (e: EOFException) {
                        throw IllegalStateException(e)
                    } catch (e: ZipException) {
                        throw IllegalStateException(e)
                    }

                    files.add(ImportedFile(outputFile, entry.name))
                }

                // An archive without metadata yields null rather than a partial backup.
                if (metadata == null) {
                    Errors.reportError("Metadata entry not found")
                    null
                } else {
                    ImportedBackup(metadata, files)
                }
            } finally {
                // Closing the zip stream also closes the source stream passed in.
                zipStream.close()
            }
        }
    }
}
