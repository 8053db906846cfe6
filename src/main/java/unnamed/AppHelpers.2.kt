// Rest of AppHelpers' companion: members whose types are not built yet (MultiPurposeHandler, MapEntryEncoder,
// DatabaseConnection.state, AnchorEntry, HistoryMetadata/JsonDefaults/deleteQuietly/Logger2.warn,
// MetadataBlock/CanvasStrokeHelper, ArrayBuffer, and collectAndInvoke's ScopeOwner, SuspendHelper,
// TimeoutOptions, MultiTask and coroutine pieces). Kept here, out of the build (build-tools/not-built.txt), until their
// types build; then they move back into AppHelpers.kt.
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
        @JvmField
        val MULTI_PURPOSE_HANDLER = MultiPurposeHandler(7)
        @JvmField
        val MAP_ENTRY_ENCODER = MapEntryEncoder(2)

        // Fails only when the closed flag is set; an open connection returns quietly.
        fun DbBackend_sqliteKt_checkDatabaseOpen(connection: DatabaseConnection) {
            if (!(connection.state.closed as AtomicBoolean).get()) return
            Preconditions.fail("Database is closed")
        }

        fun requireComposition(anchor: AnchorEntry?): AnchorEntry {
            if (anchor == null) {
                composeImmediateRuntimeError("Inconsistent composition")
            }
            return anchor
        }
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
        // Walks a font header: 4-byte version, 16-bit table count, 6 bytes of search fields, then
        // 16-byte table records of tag, checksum, offset and length.
        fun parseMetadataBlock(buffer: MappedByteBuffer): MetadataBlock? {
            val dup: ByteBuffer = buffer.duplicate()
            val reader = CanvasStrokeHelper(dup)
            val p = reader.buffer as ByteBuffer
            reader.skipBytes(4)
            val tableCount = dup.getShort().toInt() and 0xFFFF
            // More than 100 tables is treated as unreadable rather than scanned.
            if (tableCount > 100) {
                Logger2.report("Cannot read metadata.")
                return null
            }
            reader.skipBytes(6)
            var offset = -1L
            for (index in 0 until tableCount) {
                val type = dup.getInt()
                reader.skipBytes(4)
                // Masking keeps the 32-bit offset unsigned, so 0x80000000 stays 2147483648 instead
                // of turning negative.
                val entryOffset = (p.getInt().toLong() and 0xFFFFFFFFL)
                reader.skipBytes(4)
                // 'meta'
                if (0x6D657461 == type) {
                    offset = entryOffset
                    break
                }
            }

            if (offset != -1L) {
                // The 'meta' offset is absolute, so the skip is measured from the current
                // position; the next 12 bytes are the header fields before the data-map count.
                reader.skipBytes((offset - dup.position()).toInt())
                reader.skipBytes(12)

                // Each data map is 12 bytes: tag, offset relative to the 'meta' table, and a
                // length that is read and dropped.
                for (index in 0 until (p.getInt().toLong() and 0xFFFFFFFFL)) {
                    val id = dup.getInt()
                    val chunkOffset = (p.getInt().toLong() and 0xFFFFFFFFL)
                    p.getInt()

                    // 'Emji' or 'emji'
                    if (0x456D6A69 == id || 0x656D6A69 == id) {
                        (dup as Buffer).position((offset + chunkOffset).toInt())
                        val table = MetadataBlock()
                        // The chunk data is little-endian, unlike the header. Its first int is the
                        // root table's offset from the chunk start, and the table stores a signed
                        // distance back to its vtable, whose first short becomes vTable.
                        dup.order(ByteOrder.LITTLE_ENDIAN)
                        val tableOffset: Int =
                            dup.getInt(dup.position()) + dup.position()
                        table.buffer = dup
                        table.position = tableOffset
                        table.vTableOffset = tableOffset - dup.getInt(tableOffset)
                        table.vTable = (table.buffer as ByteBuffer).getShort(table.vTableOffset).toInt()
                        return table
                    }
                }
            }
            Logger2.report("Cannot read metadata.")
            return null
        }


        // The producer coroutine starts before the idle wait, and visitor.execute runs only once
        // idle is reported. The finally block closes the channel, registration and scope and
        // cancels the observer job whether the body finishes, throws or is cancelled.
        suspend fun collectAndInvoke(
            owner3: ScopeOwner,
            key: Context,
            visitor: SuspendHelper,
            initialBatch: TimeoutOptions,
            checkInterval: ValueSupplier3
        ) {
            val registration = ScopeRegistration(owner3)
            val observerJob = Utils2.startCoroutineWithDefaults(owner3, null, 0, ChannelLambda(2, null, 16), 3)
            val ownerScope = owner3.scope
            val buffer = ChannelBuffer()
            val isIdleDeferred = StateFactory.create(false)
            val contextElement = OwnerContextElement(owner3, visitor, key)
            val contextJob = createJob()
            val job = ownerScope.coroutineContext[Job]
            // cancel the inner job together with the owner's job
            job?.invokeOnCompletion(CompletionHandlerLambda(contextJob, 19))
            val context = ownerScope.coroutineContext + contextJob + contextElement
            val scope = CoroutineScopeWrapper(context)
            val sink = EventSink(buffer)
            val channel = ScopedChannel(scope, sink)
            try {
                Utils2.startCoroutineWithDefaults(
                    owner3,
                    registration,
                    0,
                    ViewProducerJobCoroutine(channel, visitor, key, scope, owner3, null),
                    2
                )

                val idleProbeDeferred = ShortcutIconCoroutine(
                    scope,
                    visitor,
                    isIdleDeferred,
                    key,
                    buffer,
                    owner3,
                    initialBatch,
                    null
                )
                Utils2.startCoroutineWithDefaults(owner3, null, 0, idleProbeDeferred, 3)
                // suspend until the idle state is reported
                isIdleDeferred.await(ChannelLambda(2, null, 15))

                visitor.execute(
                    key,
                    MultiTask(
                        owner3,
                        initialBatch,
                        visitor,
                        registration
                    )
                )
            }
            finally {
                channel.close()
                registration.close()
                observerJob.cancel(null)
                scope.close()
            }
        }
    }
}
