// Rest of Utils2's companion: members whose types are not built yet (ByteSize, ByteMarker,
// SuspendBlock/FlowCoroutine/Continuation4 and the coroutine pieces, Provider2, SuspendRunner,
// Errors, ImportedBackup, WidgetContent, LocatedEntry, GroupTable,
// KtHelpers.compare/areEqual, TreeNode, StateRecord, MarkedIndex).
// Kept here, out of the build (build-tools/not-built.txt), until their types build; then they move back into Utils2.kt.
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
        @JvmField
        val FLOAT_CONVERTER: ByteSize = ByteSize(5.toByte())
        @JvmField
        val INT_CONVERTER: ByteMarker = ByteMarker(21.toByte())

        @JvmStatic
        fun startFlowCoroutine(
            i: Int,
            c: CoroutineContext?,
            r: CoroutineScope,
            fl: SuspendBlock
        ): FlowCoroutine {
            var c = c
            c =
                SourceUri2.scopeContext(r, c)
            val qp: FlowCoroutine
            // A mode of 2 gets a SharedFlowCoroutine. Every other mode gets a plain FlowCoroutine.
            if (i == 2) qp = SharedFlowCoroutine(
                c,
                fl
            ) else qp = FlowCoroutine(c, true)
            qp.startCoroutine(i, qp, fl)
            return qp
        }

        @JvmStatic
        fun startCoroutineWithDefaults(
            j: CoroutineScope,
            c: CoroutineContext?,
            i: Int,
            fl: SuspendBlock,
            defaults: Int
        ): FlowCoroutine {
            return startFlowCoroutine(
                if ((defaults and 2) != 0) 1 else i,
                if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c,
                j,
                fl
            )
        }

        @JvmStatic
        fun collectAsFlow(c: CoroutineContext, fl: SuspendBlock): DataFlow {
            return QualifierResolver.asFlow(
                ProducerFlow(
                    c,
                    1,
                    fl
                )
            )
        }

        @JvmStatic
        fun toSerializableWrapper(o: Provider2): Provider2 {
            // Existing wrappers are returned as they are, so a value is never wrapped twice.
            if (o is NonSerializableWrapper) {
                // Already a wrapper.
                return o
            } else if (o is SerializableWrapper) {
                // Already serializable
                return o
            } else if (o is Serializable) {
                return SerializableWrapper(o)
            }
            val kvNonSerializableWrapper: NonSerializableWrapper = NonSerializableWrapper()
            kvNonSerializableWrapper.value = o
            return kvNonSerializableWrapper
        }

        @JvmStatic
        suspend fun performSuspend(eg: SuspendRunner, s: String?) {
            eg.execute(s, DatabaseQueryCoroutine(2, null, 22.toByte()))
        }

        @JvmStatic
        fun createUnintercepted(
            p: Continuation4,
            p1: Continuation4,
            f: SuspendBlock
        ): Continuation4 {
            // A LambdaContinuation builds itself. Otherwise an empty context takes the lighter
            // BlockContinuation.
            if (f is LambdaContinuation) {
                return f.create(p1, p)
            }
            val context = p1.context
            if (context === EmptyCoroutineCtx.INSTANCE) {
                return BlockContinuation(p1, p, f)
            }
            return CoroutineSuspendLambda(p1, context, f, p)
        }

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

        @JvmStatic
        suspend fun provideContent(content: WidgetContent) {
            // Without a receiver in the coroutine context, the error is reported and nothing is
            // provided.
            val receiver = coroutineContext[ContextKeys.contentReceiver] as WidgetContentReceiver?
            if (receiver != null) {
                receiver.provideContent(content)
                return
            }
            Errors.reportError("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
        }

        @JvmStatic
        fun removeLocationsInRange(entries: ArrayList<LocatedEntry>, start: Int, end: Int) {
            // A miss is turned back into its insertion point. Entries are then removed while their
            // location is below end, so locations in [start, end) go. For [2, 5, 9] with start 3
            // and end 9, only 5 is removed.
            var index = findLocation(start, entries)
            if (index < 0) {
                index = -(index + 1)
            }
            while (index < entries.size && entries[index].location < end) {
                entries.removeAt(index)
            }
        }

        @JvmStatic
        fun runWithContext(context: CoroutineContext, block: SuspendBlock, continuation: Continuation4): Any? {
            val oldContext = continuation.context
            val newContext: CoroutineContext =
                if (!(context.fold(false, FoldOperation(19.toByte())) as Boolean)) {
                    oldContext.plus(context)
                } else {
                    SourceUri2.mergeContexts(oldContext, context, false)
                }
            ActiveChecks.ensureActive(newContext)
            // Three paths. With an unchanged context the block starts in the caller's frame. With
            // the same interceptor it starts undispatched but with the new thread context
            // installed. Otherwise it is dispatched through the interceptor.
            if (newContext === oldContext) {
                val coroutine = ScopedCoroutine(continuation, newContext)
                return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
            }
            val key = InterceptorKeyHolder.key
            if (KtHelpers.areEqual(newContext.get(key), oldContext.get(key))) {
                val coroutine = UndispatchedScopeCoroutine(continuation, newContext)
                val threadContext = coroutine.ownContext
                // The thread context stays installed only while the block runs undispatched. The
                // finally restores the saved value even when the block throws.
                val saved = ThreadContexts.update(threadContext, null)
                try {
                    return UndispatchedStart.startOrReturn(coroutine, true, coroutine, block)
                } finally {
                    ThreadContexts.restore(threadContext, saved)
                }
            }
            val coroutine = DispatchedScopeCoroutine(continuation, newContext)
            try {
                CancellableResume.resume(intercepted(createUnintercepted(coroutine, coroutine, block)), Unit)
            } catch (e: Throwable) {
                // A DispatchException is unwrapped so that the coroutine fails, and the caller
                // sees, the underlying cause rather than the wrapper.
                val cause = if (e is DispatchException) e.cause else e
                coroutine.resumeWith(FailureResult(cause))
                throw cause
            }
            // Mark the coroutine as suspended unless it has already completed (decision 2).
            while (true) {
                val unsafe = UnsafeAccess.unsafe
                val offset = DispatchedScopeCoroutine.decisionOffset
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = StateUnboxing.unbox(coroutine.currentState())
                        if (state is CompletedWithError) {
                            throw state.cause
                        }
                        return state
                    }
                    Errors.reportError("Already suspended")
                    return null
                }
                if (unsafe.compareAndSwapInt(coroutine, offset, 0, 1)) {
                    break
                }
            }
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun launchCoroutine(defaults: Int, c: CoroutineContext?, j: CoroutineScope, fl: SuspendBlock): LaunchedCoroutine {
            // Only bit 1 of defaults is read here. The start mode is always 1.
            val context = SourceUri2.scopeContext(j, if ((defaults and 1) != 0) EmptyCoroutineCtx.INSTANCE else c)
            val coroutine = LaunchedCoroutine(context, true)
            coroutine.start(1, coroutine, fl)
            return coroutine
        }

        @JvmStatic
        fun collectNodes(table: GroupTable, nodes: ArrayList<Any?>, group: Int) {
            val isNode = table.isNode(group)
            val groups = table.groups
            if (isNode) {
                nodes.add(table.nodeAt(group))
                return
            }
            // Each group takes five slots; the fourth holds the group's size.
            val end = groups[group * 5 + 3] + group
            var child = group + 1
            while (child < end) {
                collectNodes(table, nodes, child)
                // Advancing by the child's size skips that child's whole subtree, so only direct
                // children are visited here.
                child += groups[child * 5 + 3]
            }
        }

        @JvmStatic
        fun findLocation(location: Int, entries: ArrayList<LocatedEntry>): Int {
            var high = entries.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cmp = KtHelpers.compare(entries[mid].location, location)
                if (cmp < 0) {
                    low = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Not found: encode the insertion point as a negative value.
            return -(low + 1)
        }

        @JvmStatic
        fun collectAll(nodes: List<TreeNode>, result: LinkedHashSet<TreeNode>) {
            // Depth-first, parent before children. A node reached twice keeps its first position
            // in the set.
            for (node in nodes) {
                result.add(node)
                collectAll(node.children, result)
            }
        }

        @JvmStatic
        fun snapshotOf(record: StateRecord): RecordSnapshot {
            return RecordSnapshot(record.primary, record.secondary)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation4): Continuation4 {
            val base = continuation as? BaseContinuation
            if (base != null) {
                // The intercepted continuation is built once and stored on the base. Later calls
                // return the same object. With no interceptor, the base itself is stored.
                val cached = base.cachedIntercepted
                if (cached == null) {
                    val interceptor = base.context.get(InterceptorKeyHolder.key) as Interceptor?
                    val result: Continuation4 =
                        if (interceptor != null) InterceptedContinuation(interceptor, base) else base
                    base.cachedIntercepted = result
                    return result
                }
                return cached
            }
            return continuation
        }

        @JvmStatic
        fun isReservedIndex(item: MarkedIndex): Boolean {
            val index = item.index
            // Any index below -1 counts as reserved. -1 and non-negative indices do not.
            return Int.MIN_VALUE <= index && index < -1
        }

    }

    abstract fun onEvent(repo: EmojiMetadataRepo?)
}
