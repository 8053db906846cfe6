/*
 * Collects static helpers used by unrelated parts of the app, grouped in the companion object of
 * an abstract class whose two abstract callbacks take an error and an emoji metadata repository.
 * The largest path is importZipArchive, which extracts a backup archive into a fresh per-call
 * directory and pairs the extracted files with the decoded metadata entry. The other helpers cover
 * attribute-id arrays filled once at class load, forwarding of coroutine launches, Guava-style
 * lenient string formatting, last-element math for integer progressions, building ContentValues,
 * reading SQLite's last row id, locating a system emoji font provider, and Glance padding
 * modifiers. Apart from those arrays the helpers share no state, and each call works only on its
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Glance's PaddingModifier and PaddingDimension are internal to it; its padding() builds them the same way
package unnamed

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
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.serialization.SerializationException
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.PaddingDimension
import androidx.glance.layout.PaddingModifier
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo as EmojiMetadataRepo
import unnamed.BackupFileEntry as ImportedFile
import unnamed.BackupMetadata as Metadata

/**
 * Subclasses must supply onError and onEvent, and all other members are static and reached through
 * the companion.
 */
abstract class Utils2 {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun importZipArchive(source: BufferedInputStream, canonicalAppFilesDir: File): ImportedBackup? {
            // Holds one entry per extracted file, in archive order.
            val files: MutableList<ImportedFile> = ArrayList<ImportedFile>()
            // A single value per call, so every entry of one archive lands under the same
            // import_<millis> folder inside canonicalAppFilesDir.
            val timestamp: Long = System.currentTimeMillis()
            // Closing this stream in the finally block also closes source, so the caller's stream
            // is spent once the method returns.
            val zipStream = ZipInputStream(source)

            return try {
                var metadata: Metadata? = null

                while (true) {
                    // A null nextEntry means the archive is exhausted and ends the loop, while
                    // malformed entries surface as IllegalStateException wrapping the
                    // IllegalArgumentException or ZipException.
                    val entry: ZipEntry = try {
                        zipStream.nextEntry
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException(e)
                    } catch (e: ZipException) {
                        throw IllegalStateException(e)
                    } ?: break

                    // Directory entries are not created here, because each file's parent folders
                    // are made on demand further down.
                    if (entry.isDirectory || entry.name.isEmpty()) continue

                    // Read metadata entry (try to find it if not found yet)
                    if (metadata == null && entry.name == "metadata.json") {
                        // Only the first metadata.json is decoded, and a later entry with the same
                        // name fails the null check and is extracted like any other file.
                        try {
                            val json = JsonFormats.defaultFormat()
                            // Decoding reads from zipStream, which at this point yields only the
                            // bytes of the current entry.
                            val decoded = JsonStreams.decodeFromStream(
                                json,
                                SerializerWrappers.nullable(Metadata.serializer()) as ValueDeserializer,
                                zipStream
                            )
                            // A JSON null decodes to null, and checkNotNull then throws
                            // IllegalStateException instead of leaving metadata unset.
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
                    if (!outputFile.canonicalPath.startsWith(FilePaths.resolve(canonicalAppFilesDir, "import_$timestamp").canonicalPath + File.separator)) continue

                    // Entry names such as dir/sub/file.txt need their folders made here, since
                    // directory entries were skipped above.
                    val parent = outputFile.parentFile
                    // mkdirs returning false while the folder still does not exist is treated as a
                    // hard failure for the whole import.
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw IOException("Failed to create directory: $parent")
                    }

                    // copyTo stops at the end of the current entry, and a truncated archive raises
                    // EOFException, which is rethrown as IllegalStateException.
                    try {
                        FileOutputStream(outputFile).buffered().use { fileOut ->
                            zipStream.copyTo(fileOut)
                        }
                    } catch (e: EOFException) {
                        throw IllegalStateException(e)
                    } catch (e: ZipException) {
                        throw IllegalStateException(e)
                    }

                    // Pairs the written file with its original entry name, so callers can map
                    // files back to paths inside the archive.
                    files.add(ImportedFile(outputFile, entry.name))
                }

                // An archive with files but no metadata entry yields null after reporting, rather
                // than a backup without metadata.
                if (metadata == null) {
                    Errors.reportError("Metadata entry not found")
                    null
                } else {
                    ImportedBackup(metadata, files)
                }
            } finally {
                zipStream.close()
            }
        }

        /**
         * The attribute arrays are assigned once in the init block below, and a TypedArray
         * obtained with one of them is indexed by each attribute's position in that array.
         */
        @JvmField
        val VECTOR_DRAWABLE_ATTRS: IntArray
        @JvmField
        val GROUP_ATTRS: IntArray
        @JvmField
        val PATH_ATTRS: IntArray
        @JvmField
        val CLIP_PATH_ATTRS: IntArray
        @JvmField
        val DRAWABLE_ATTRS: IntArray
        @JvmField
        val ANIMATED_VECTOR_ATTRS: IntArray
        init {
            // The nine vector root attributes, where index 0 is name and the last index (8) is
            // viewportHeight.
            VECTOR_DRAWABLE_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.tint,
                R.attr.height,
                R.attr.width,
                R.attr.alpha,
                R.attr.autoMirrored,
                R.attr.tintMode,
                R.attr.viewportWidth,
                R.attr.viewportHeight
            )
            GROUP_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.pivotX,
                R.attr.pivotY,
                R.attr.scaleX,
                R.attr.scaleY,
                R.attr.rotation,
                R.attr.translateX,
                R.attr.translateY
            )
            // PATH_ATTRS has 14 entries, so fillType sits at index 13.
            PATH_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.fillColor,
                R.attr.pathData,
                R.attr.strokeColor,
                R.attr.strokeWidth,
                R.attr.trimPathStart,
                R.attr.trimPathEnd,
                R.attr.trimPathOffset,
                R.attr.strokeLineCap,
                R.attr.strokeLineJoin,
                R.attr.strokeMiterLimit,
                R.attr.strokeAlpha,
                R.attr.fillAlpha,
                R.attr.fillType
            )
            // CLIP_PATH_ATTRS repeats name, pathData and fillType but at indices 0, 1 and 2.
            CLIP_PATH_ATTRS = intArrayOf(
                R.attr.name, R.attr.pathData, R.attr.fillType
            )
            DRAWABLE_ATTRS = intArrayOf(
                R.attr.drawable
            )
            ANIMATED_VECTOR_ATTRS = intArrayOf(
                R.attr.name,
                R.attr.animation
            )
        }

        /** R8's unboxed-enum ordinal (j84.B) under the name TabSwitcherDialog2 calls for its toolbar position (1/2 -> 0/1). */
        @JvmStatic
        fun getToolbarIndex(unboxed: Int): Int = j84.B(unboxed)

        // kotlinx.coroutines launch with R8's default mask (bit 1: no context, bit 2: default start);
        // start is R8's unboxed CoroutineStart (0 = none, else ordinal + 1).
        @JvmStatic
        fun startCoroutineWithDefaults(j: Any, c: CoroutineContext?, i: Int,
                                       fl: Function2<*, *, *>, defaults: Int): Job =
            CoroutineLaunchers.launch(j as CoroutineScope, c, if (i == 0) null else CoroutineStart.entries[i - 1], fl, defaults)

        /**
         * Passes every argument unchanged, so i follows the same encoding: 0 gives a null start, 1
         * gives CoroutineStart.DEFAULT, 2 gives LAZY, and a value above the number of entries
         * throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun launch(j: CoroutineScope, c: CoroutineContext?, i: Int,
                   fl: Function2<*, *, *>, defaults: Int): Job =
            startCoroutineWithDefaults(j, c, i, fl, defaults)

        /** kotlinx BuildersKt.launch$default under the name SearchDialogFragment2 calls: the same launch as launch(). */
        @JvmStatic
        @JvmName("launch\$default")
        fun launchDefault(j: CoroutineScope, c: CoroutineContext?, i: Int,
                          fl: Function2<*, *, *>, defaults: Int): Job =
            startCoroutineWithDefaults(j, c, i, fl, defaults)

        /**
         * Creates the directories that must exist before file can be written, resolving symlinks
         * and relative parts first through canonicalFile.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun ensureParentDirectories(file: File) {
            val parent: File? = file.canonicalFile.parentFile
            if (parent == null) {
                /*
                 * The given directory is a filesystem root. All zero of its ancestors exist. This doesn't
                 * mean that the root itself exists -- consider x:\ on a Windows machine without such a
                 * drive -- but we can't bother systematically checking for that.
                 */
                return
            }
            // The result of mkdirs is ignored because the isDirectory check below covers both a
            // fresh creation and a folder that already existed or was made concurrently.
            parent.mkdirs()
            if (!parent.isDirectory) {
                throw IOException("Unable to create parent directories of $file")
            }
        }

        /**
         * Converts each dimension resource from pixels back to dp and sums them, for example 24px
         * and 16px at density 2.0 give 12 + 8 = 20, and an empty list gives 0.
         */
        @JvmStatic
        fun sumDimensionsDp(dimensionIds: List<Number>, resources: Resources): Float {
            var total = 0f
            for (id in dimensionIds) {
                total += resources.getDimension(id.toInt()) / resources.displayMetrics.density
            }
            return total
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            // Zero passes, so only strictly negative values are rejected, with the caller's name
            // in the message.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        /**
         * Uses ASCII code offsets, where ':' is the character right after '9' and 'g' the one
         * after 'f', so 'c' (99) maps to 99 - 87 = 12 and 'B' (66) to 66 - 55 = 11.
         */
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && c < ':') {
                return c.code - 48
            }
            if ('a' <= c && c < 'g') {
                return c.code - 87
            }
            if ('A' > c || c >= 'G') {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            }
            return c.code - 55
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // True for ASCII bytes 0..127 and for bytes -64..-1 (0xC0..0xFF), which can start a
            // multi-byte sequence.
            return b > -65
        }

        /**
         * Same check as checkNonNegative, kept under the lower-case n spelling.
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String) = checkNonNegative(value, name)

        /**
         * Returns the same dp total as sumDimensionsDp, not a pixel value.
         */
        @JvmStatic
        fun dpToPx(dimensionIds: List<Number>, resources: Resources): Float = sumDimensionsDp(dimensionIds, resources)

        // kotlin.coroutines.intrinsics: intercepted, createCoroutineUnintercepted (receiver form).
        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

        /**
         * Builds a suspended coroutine that does not run until it is resumed with Unit, then runs
         * block with receiver as this and delivers its result or exception to completion.
         */
        @JvmStatic
        fun interceptedContinuation(receiver: Any?, completion: Continuation<Any?>,
                                    block: suspend Any?.() -> Any?): Continuation<Unit> =
            block.createCoroutineUnintercepted(receiver, completion)

        // kotlinx.coroutines withContext; Java callers pass the continuation last.
        @JvmStatic
        suspend fun invokeSuspending(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
            withContext(context, block)

        // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Reserves 16 extra characters per argument on top of the template length as a size
            // guess.
            val builder = StringBuilder(template.length + (args.size shl 4))
            var argIndex = 0
            var templateStart = 0
            // Each pass fills the next %s with the next argument, so lenientFormat("a %s b %s", 1)
            // gives "a 1 b %s" because the second placeholder has no argument.
            while (argIndex < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientToString(args[argIndex]))
                templateStart = placeholderStart + 2
                argIndex++
            }
            // Copies whatever follows the last filled placeholder, including any leftover %s left
            // as text.
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < args.size) {
                // With lenientFormat("x %s", 1, 2, 3) the first argument fills the placeholder and
                // the result is "x 1 [2, 3]".
                var separator = " ["
                while (argIndex < args.size) {
                    builder.append(separator)
                    builder.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns the last value actually reached when stepping from start toward end, using
         * non-negative remainders so negative bounds work.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                // For start 0, end 10 and step 3, endMod is 1 and startMod is 0, so diff is 1 and
                // the result is 9 (0, 3, 6, 9).
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A zero step throws IllegalArgumentException. An empty range, such as start >= end
                // with a positive step, returns end unchanged.
                if (step >= 0) {
                    Preconditions.failArgument("Step is zero.")
                    return 0
                }
                // For start 10, end 0 and step -3, negatedStep is 3, startMod is 1 and endMod is
                // 0, so the result is 1 + 0 = 1 (10, 7, 4, 1).
                if (start > end) {
                    val negatedStep = -step
                    val startRem = start % negatedStep
                    val startMod = if (startRem < 0) startRem + negatedStep else startRem
                    val endRem = end % negatedStep
                    val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                    return (if (diff < 0) diff + negatedStep else diff) + end
                }
            }
            return end
        }

        /**
         * Unlike toString, this never propagates an exception from the argument, and null yields
         * the text "null".
         */
        @JvmStatic
        fun lenientToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                o.toString()
            } catch (e: Exception) {
                // Builds the default Object.toString form from the class name and identity hash,
                // so a throwing override is not called again.
                val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                // Logs under the Guava Strings logger name at WARNING, with the thrown exception
                // attached.
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e
                    )
                val exceptionName = e.javaClass.name
                // The capacity counts "<" and " threw " (1 + 7 = 8) plus ">" (1) around the two
                // names.
                val builder = StringBuilder(objectToString.length + 8 + exceptionName.length + 1)
                DialogUtils.appendParts(builder, "<", objectToString, " threw ", exceptionName)
                builder.append(">").toString()
            }
        }

        @JvmStatic
        fun contentValuesOf(vararg values: Pair<*, *>): ContentValues? {
            // A value of an unlisted type throws IllegalArgumentException. A repeated key keeps its
            // last value.
            val cv = ContentValues(values.size)
            for (pair in values) {
                // A key that is not a String fails this cast with ClassCastException before any
                // type check runs.
                val key = pair.first as String
                val value = pair.second
                // A null value is stored as an explicit SQL NULL for the key, not skipped.
                if (value == null) {
                    cv.putNull(key)
                } else if (value is String) {
                    cv.put(key, value)
                } else if (value is Int) {
                    cv.put(key, value)
                } else if (value is Long) {
                    cv.put(key, value)
                } else if (value is Boolean) {
                    cv.put(key, value)
                } else if (value is Float) {
                    cv.put(key, value)
                } else if (value is Double) {
                    cv.put(key, value)
                } else if (value is ByteArray) {
                    cv.put(key, value)
                } else if (value is Byte) {
                    cv.put(key, value)
                } else if (value is Short) {
                    cv.put(key, value)
                } else {
                    Preconditions.failArgument("Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\"")
                    return null
                }
            }
            return cv
        }

        /**
         * Passes the "appWidget-" prefix and the id to DialogUtils.concat.
         */
        @JvmStatic
        fun appWidgetName(id: Int): String {
            return DialogUtils.concat("appWidget-", id)
        }

        // Returns -1 when the last statement changed no rows.
        @JvmStatic
        suspend fun lastInsertedRowId(connection: androidx.sqlite.SQLiteConnection): Long {
            // SQLite's changes() reports the rows touched by the latest statement on this
            // connection, so this must run directly after the insert and on the same connection.
            val changesStatement = connection.prepare("SELECT changes()")
            val changes: Int
            try {
                // Both statements are closed through KtHelpers.closeFinally, with the failure
                // passed along on the error path and null on success.
                changesStatement.step()
                changes = changesStatement.getLong(0).toInt()
            } catch (e: Throwable) {
                KtHelpers.closeFinally(changesStatement, e)
                throw e
            }
            KtHelpers.closeFinally(changesStatement, null)
            if (changes == 0) {
                return -1L
            }
            // last_insert_rowid() is read only after a change was seen, so a no-op statement does
            // not return a stale id from an earlier insert.
            val rowIdStatement = connection.prepare("SELECT last_insert_rowid()")
            val rowId: Long
            try {
                rowIdStatement.step()
                rowId = rowIdStatement.getLong(0)
            } catch (e: Throwable) {
                KtHelpers.closeFinally(rowIdStatement, e)
                throw e
            }
            KtHelpers.closeFinally(rowIdStatement, null)
            return rowId
        }

        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The API 28 helper is picked from SDK 28 upward, and the helper then supplies the
            // provider package's signatures in getSigningSignatures below.
            val lookup: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
                if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            Checks.requireNonNull("Package manager required to locate emoji font provider", packageManager)
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Only a provider from a system app is trusted.
            var provider: ProviderInfo? = null
            // Providers are checked in the order the package manager returns them, and the first
            // one from an app with FLAG_SYSTEM set wins.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    provider = info
                    break
                }
            }
            val request: FontRequest? = if (provider != null) {
                try {
                    val authority = provider.authority
                    val packageName = provider.packageName
                    // Every signature becomes one byte array, and all of them go into one
                    // certificate set, wrapped as the single entry of the outer list.
                    val signatures = lookup.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequest(
                        authority, packageName, "emojicompat-emoji-font",
                        Collections.singletonList<List<ByteArray>>(certificates)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Null means no system provider was found or its package could not be read, and a
            // caller must handle that case.
            return if (request != null) FontRequestEmojiCompatConfig(context, request) else null
        }

        /**
         * Chains onto bq a padding that is f dp at the end edge and 0 dp on the other three edges.
         */
        @JvmStatic
        fun withEndPadding(bq: GlanceModifier, f: Float): GlanceModifier {
            return bq.then(
                PaddingModifier(
                    start = paddingDimension(0f),
                    top = paddingDimension(0f),
                    end = paddingDimension(f),
                    bottom = paddingDimension(0f)
                )
            )
        }

        /**
         * Returns a new modifier with f dp on all four edges that is not chained onto any existing
         * modifier.
         */
        @JvmStatic
        fun allEdgesPadding(f: Float): GlanceModifier {
            val d = paddingDimension(f)
            return PaddingModifier(start = d, top = d, end = d, bottom = d)
        }

        @JvmStatic
        fun paddingDimension(f: Float): PaddingDimension {
            return PaddingDimension(dp = f.dp)
        }
        // Named only by FilterListLoader2's compile step: withContext, joined as CoroutineHelpers.withDispatcher.
        @JvmStatic
        fun withContext(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>): Any? =
            CoroutineHelpers.withDispatcher(context, block, continuation)
    }

    /**
     * Subclasses receive the failure here, and the parameter may be null.
     */
    abstract fun onError(throwable: Throwable?)

    /**
     * Subclasses receive the loaded emoji metadata repository here, and the parameter may be null.
     */
    abstract fun onEvent(repo: EmojiMetadataRepo?)
}
