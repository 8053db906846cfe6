/*
 * Collects static helpers used across the app. They restore a history database from a zip archive,
 * percent-decode URLs, move files with an atomic-first fallback, apply window insets for
 * edge-to-edge screens, classify a drawn stroke, check type-to-key mappings and import preferences
 * from XML. restoreDatabaseFromZip extracts entries through writeZipEntryToFile, then clears the
 * live files with deleteQuietly before renaming the extracted copies into place. urlDecode uses
 * hexDigitValue and shares one byte buffer with flushDecodedBytes. That buffer must be flushed
 * before any literal character is appended, so that a multi-byte UTF-8 sequence is decoded as a
 * whole. Instance members are hooks left to subclasses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import com.google.android.material.internal.EdgeToEdgeUtils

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
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import okhttp3.TlsVersion
import kotlin.jvm.internal.ClassReference
import jp.prideto.berrybrowser.R


/**
 * All helpers sit in the companion and can be called without an instance; the class itself only
 * declares overridable hooks.
 */
abstract class AppHelpers() {
    companion object
    {
        // One shared instance, created when the companion is first initialized.
        @JvmField
        val MULTI_PURPOSE_HANDLER = MultiPurposeHandler(7)
        // Extracts the archive to temp files under outPath first and touches the live database
        // only once the metadata and database entries were both found. Only the first
        // metadata.json, history.db and history.db-wal entries count; every other entry is read
        // past and dropped. A malformed archive, bad JSON or a metadata version above 3 ends in
        // IllegalStateException, and ZipInputStream.use still closes the stream.
        fun restoreDatabaseFromZip(context: Context, outPath: File, inputStream: BufferedInputStream) {
            var outMetadata: HistoryMetadata? = null
            var outDatabaseTempFile: File? = null
            var outWalTempFile: File? = null
            ZipInputStream(inputStream).use { zis ->
                while (true) {
                    // Both exceptions are rewrapped, so callers see one exception type for a
                    // malformed archive.
                    val entry: ZipEntry? = try { zis.nextEntry } catch (e: IllegalArgumentException) { throw IllegalStateException(e) } catch (e: ZipException) { throw IllegalStateException(e) }
                    if (entry == null) break
                    if (entry.isDirectory || entry.name.isEmpty()) continue
                    // A second metadata.json no longer matches this test; it falls through to the
                    // extraction path, matches neither database name and is skipped.
                    if ((outMetadata == null) && (entry.name == "metadata.json")) {
                        val metadata = try {
                            val json = JsonDefaults.json()
                            // decodeFromStream reads straight from the current entry; checkNotNull
                            // turns a JSON null into IllegalStateException.
                            checkNotNull(json.decodeFromStream<HistoryMetadata?>(zis))
                        } catch (e: SerializationException) {
                            throw IllegalStateException(e)
                        }
                        outMetadata = metadata
                        // The metadata is stored before this check, but a throw leaves the method
                        // anyway; for example, version 4 throws, and version 3 or lower continues.
                        if (metadata.version > 3) throw IllegalStateException("Database version must be 3 or lower")
                        continue
                    }
                    val name = entry.name
                    // random hex suffix gives each extracted entry a unique file name
                    val suffix = Random.nextInt(16777216).toString(16)
                    val tempFile = outPath.resolve(name + "_" + suffix.padStart(Math.ceil(6.0).toInt(), '0'))
                    // An entry name such as "../x" resolves outside outPath, fails this prefix
                    // test and is skipped without being written.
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

            // The return ends the restore when Preconditions.fail returns normally, so the old
            // database stays untouched.
            if (outMetadata == null) {
                Preconditions.fail("Metadata entry not found")
                return
            }
            val databaseTempFile = outDatabaseTempFile
            if (databaseTempFile == null) {
                Preconditions.fail("Database file not found")
                return
            }
            // The -wal and -shm companions are derived from the live database file's name; the
            // -shm file is only deleted, never taken from the archive.
            val databaseFile = context.getDatabasePath("history.db")
            val walFile = databaseFile.resolveSibling("${databaseFile.name}-wal")
            val shmFile = databaseFile.resolveSibling("${databaseFile.name}-shm")
            // The old database and both companions are cleared before the rename, so no WAL of the
            // previous database is left next to the restored one.
            databaseFile.deleteQuietly()
            walFile.deleteQuietly()
            shmFile.deleteQuietly()

            // The WAL is moved only after the database moved; a failed WAL rename is just logged.
            // If the database rename fails, the old files are already gone and the temp files stay
            // in outPath.
            if (databaseTempFile.renameTo(databaseFile)) {
                val walTempFile = outWalTempFile
                if (walTempFile != null && !walTempFile.renameTo(walFile))
                    Logger2.warn("Failed to rename file: ", walTempFile, ", ", walFile)
                return
            }
            Logger2.warn("Failed to rename file: ", databaseTempFile, ", ", databaseFile)

        }
        /** Whether [c] may stand in a filter list's header key ("Title", "Last modified"). */
        @JvmStatic
        fun isKeyChar(c: Char): Boolean = c.isLetterOrDigit() || c == '-' || c == '_'

        /** Whether [c] is a hexadecimal digit (0-9, a-f, A-F), as a colour code holds. */
        @JvmStatic
        fun isHexDigit(c: Char): Boolean = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'

        // Parallel to USER_PROPERTY_SHORT_NAMES: both hold 15 entries and index i of one matches
        // index i of the other, for example index 10, "ga_session_number", with "_sno".
        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )
        // The short names repeat: "_sno" and "_sid" each appear for two long names.
        @JvmField
        val USER_PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        // Decodes every buffered byte at once as UTF-8 and appends it, a space becoming '+'; bytes
        // that do not form valid UTF-8 decode to the replacement character. Does nothing on an
        // empty buffer, and resets the buffer so urlDecode can reuse it.
        fun flushDecodedBytes(decodedBytes: ByteArrayOutputStream, builder: StringBuilder) {
            if (decodedBytes.size() <= 0) return
            val text = decodedBytes.toByteArray().toString(Charsets.UTF_8)
            // Convert spaces to '+' signs
            for (char in text) {
                builder.append(if (char == ' ') '+' else char)
            }
            decodedBytes.reset()
        }
        // Maps a character code to its hex value 0 to 15, or -1 when it is not a hex digit; for
        // example 'b' (98) gives 10 + 1 = 11.
        fun hexDigitValue(code: Int): Int {
            return when (val c = code.toChar()) {
                in '0'..'9' -> code - '0'.code
                in 'a'..'f' -> 10 + (code - 'a'.code)
                in 'A'..'F' -> 10 + (code - 'A'.code)
                else -> -1
            }
        }
        // Identical references, including two nulls, are equal; otherwise a null value is unequal,
        // and a non-null value decides through its own equals.
        fun equalsNullSafe(value: Any?, another: Any?): Boolean {
            if (value === another) return true
            return (value !== null) && (value == another)
        }


        // Tries an atomic replacing move first. If atomic moves are unsupported, or the target
        // exists, it retries as a plain replacing move, and a failure of that retry carries the
        // first exception as suppressed. Any other IOException from the first attempt propagates
        // unchanged.
        @Throws(IOException::class)
        fun moveFileReplacing(source: File, target: File) {
            val sourcePath = source.toPath()
            val targetPath = target.toPath()
            try {
                Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
            } catch (atomMvnop: AtomicMoveNotSupportedException) {
                try {
                    Files.move(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING)
                } catch (exception: IOException) {
                    exception.addSuppressed(atomMvnop)
                    throw exception
                }
            } catch (fileexr: FileAlreadyExistsException) {
                try {
                    Files.move(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING)
                } catch (exception: IOException) {
                    exception.addSuppressed(fileexr)
                    throw exception
                }
            }
        }
        @JvmStatic
        fun pairsToMap(vararg oddElements: String?): Map<String, String> {
            var result: MutableMap<String, String>? = null
            for (index in 0..oddElements.lastIndex step 2) {
                val name = oddElements[index]
                val str = oddElements[index + 1]
                if (name != null && str != null) {
                    result = result ?: LinkedHashMap()
                    result[name] = str
                }
            }
            return result ?: emptyMap()
        }

        @JvmStatic
        fun urlDecode(encoded: String): String {
            var i = 0
            // check if decoding is needed
            if (encoded.isEmpty() || encoded.none { it == '%' }) {
                return encoded
            }
            val result = StringBuilder(encoded.length)
            val decodedBytes = ByteArrayOutputStream(32) // Buffer for %XX sequences

            while (i < encoded.length) {
                when (val char = encoded[i]) {
                    '%' -> {
                        // Both hex digits must exist, so a trailing "%4" gives a literal '%'
                        // followed by '4'.
                        if (i + 2 < encoded.length) {
                            val hex1 = encoded[i + 1]
                            val hex2 = encoded[i + 2]
                            val high = hexDigitValue(hex1.code)
                            val low = hexDigitValue(hex2.code)

                            if (high != -1 && low != -1) {
                                // Bytes of one character stay together in the buffer: %C3%A9
                                // buffers 0xC3 and 0xA9, and the next flush appends 'é'.
                                val byteValue = (high shl 4) or low
                                // Check if decoded byte is '+' - keep it encoded as %2B
                                if (byteValue == '+'.code) {
                                    flushDecodedBytes(decodedBytes, result)
                                    result.append("%2B")
                                } else {
                                    decodedBytes.write(byteValue)
                                }
                                i += 3
                                continue // Skip normal increment
                            }
                        }
                        // Invalid %XX sequence, flush buffer and append literal '%'
                        flushDecodedBytes(decodedBytes, result)
                        result.append('%')
                    }
                    '+' -> {
                        // Flush buffer then append '+'
                        flushDecodedBytes(decodedBytes, result)
                        result.append('+')
                    }
                    else -> {
                        // ISO controls, surrogates, format characters and every space separator
                        // except ' ' are dropped; this drops both halves of a literal character
                        // outside the Basic Multilingual Plane.
                        var validChar = !Character.isISOControl(char)
                        if (validChar) {
                            val category = char.category
                            validChar = when (category){
                                CharCategory.SPACE_SEPARATOR -> char== ' '
                                CharCategory.SURROGATE, CharCategory.CONTROL, CharCategory.FORMAT -> false
                                else -> true
                            }
                            if (validChar) {
                                flushDecodedBytes(decodedBytes, result)
                                result.append(char)
                            }
                        }
                    }
                }
                i++
            }
            flushDecodedBytes(decodedBytes, result)
            return result.toString()
        }
        // Maps JSSE protocol names to OkHttp's TlsVersion. Any other name goes to
        // Preconditions.failArgument, and null is returned when that call returns.
        fun parseTlsVersion(javaName: String): TlsVersion? = when (javaName) {
            "SSLv3" -> TlsVersion.SSL_3_0
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.3" -> TlsVersion.TLS_1_3
            else -> {
                Preconditions.failArgument("Unexpected TLS version: " + javaName)
                null
            }
        }
        // The owner's lifecycleScope (androidx.lifecycle), under the names the Java callers use.
        @JvmStatic
        fun lifecycleScopeOf(bh: LifecycleOwner): LifecycleCoroutineScope = bh.lifecycleScope
        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
        @JvmStatic
        fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        @JvmStatic
        fun applyInsetsToActivity(activity: ComponentActivity) {
            activity.enableEdgeToEdge()
            val contentView = activity.findViewById<View>(android.R.id.content)
                ?: return Preconditions.fail("Required value was null.")
            val appBar = activity.findViewById<View?>(R.id.mainLayout) ?: contentView.parent as? View
                ?: return Preconditions.fail("Required value was null.")

            appBar.setBackgroundColor(activity.getColor(R.color.appBarLight))
            var bNav: View? = null
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)
                bNav = activity.findViewById(R.id.nav_view)
            ViewCompat.setOnApplyWindowInsetsListener(appBar, ContentInsetsListener(appBar, bNav, contentView, 5))
        }

        @JvmStatic
        fun applyEdgeToEdgeWindow(dialog: Dialog, applyBottomInset: Boolean) {
            val window = dialog.getWindow() ?: return Preconditions.fail("Required value was null.")
            EdgeToEdgeUtils.applyEdgeToEdge(window, true)
            val contentView = dialog.findViewById<View>(android.R.id.content)
                ?: return Preconditions.fail("Required value was null.")
            ViewCompat.setOnApplyWindowInsetsListener(contentView, InsetsPaddingListener(contentView, applyBottomInset))
        }

        @JvmStatic
        fun classifyStepPattern(strokeSteps: ArrayBuffer, stepLengths: FloatArray): Int {
            val strokeDuration = (strokeSteps.times[strokeSteps.lastIndex()] - strokeSteps.times[0])

            if (strokeDuration < 100) return 1

            if (strokeDuration > 2000) return 2

            val bbox = strokeSteps.boundingBox()
            val diagonal = Math.hypot(bbox.height().toDouble(), bbox.width().toDouble()).toFloat()
            if (diagonal < ViewUtils.dpToPx(60)) return 3

            if ((stepLengths[0] / diagonal) < 1.2f) return 4


            // Sliding window: right adds its step, and each advance of left subtracts the step at
            // the new left, so the sum covers steps left+1 to right. For times 0, 100, 200, 350,
            // at right = 3 left moves to 1 and the sum is steps 2 and 3. Code 5 is checked only
            // once the window has shrunk at least once.
            if (strokeDuration > 300) {
                val deleteThreshold = ViewUtils.dpToPx(20)
                var rollingVelocitySum = 0f
                var left = 0
                var right = 1
                var stepInWindow = false
                while (right < strokeSteps.size) {
                    rollingVelocitySum += stepLengths[right]

                    while ((strokeSteps.times[right] - strokeSteps.times[left]) > 300) {
                        left++
                        rollingVelocitySum -= stepLengths[left]
                        stepInWindow = true
                    }
                    if (stepInWindow) {
                        if (rollingVelocitySum < deleteThreshold) return 5
                    }
                    right++
                }
            }
            return 0
        }

        /** classifyStepPattern under the name DispatchCallback kind 5 classifies a drawn stroke by (a join). */
        @JvmStatic
        fun classifyStroke(stroke: ArrayBuffer, stepLengths: FloatArray): Int = classifyStepPattern(stroke, stepLengths)

        @JvmStatic
        fun setupEdgeToEdgeContent(activity: ComponentActivity) {
                activity.enableEdgeToEdge()
                val contentView = activity.findViewById<View?>(android.R.id.content) ?: return Preconditions.fail(
                    "Required value was null."
                )
                contentView.setBackgroundColor(activity.getColor(R.color.appBarLight))
                ViewCompat.setOnApplyWindowInsetsListener(contentView, ContentInsetsListener(contentView, 15))

        }

        // Accepts ASCII letters and digits only: '{', '[' and ':' are the characters right after
        // 'z', 'Z' and '9'.
        fun isAlphanumericChar(char: Char) = (('a' <= char) && (char < '{')) ||
                (('A' <= char) && (char < '[')) ||
                (('0' <= char) && (char < ':'))
        // true for characters outside the unreserved set ('_', '-', '.', '%' and alphanumerics)
        fun requiresEncoding(char: Char) = (char != '_') &&
                (char != '-') &&
                (char != '.') &&
                (char != '%') &&
                (('a' > char) || (char >= '{')) &&
                (('A' > char) || (char >= '[')) &&
                (('0' > char) || (char >= ':'))
        // The mode is fixed at UNNECESSARY, so x must be an exact power of two and the result is
        // 31 minus its leading zeros. For example 8 has 28 leading zeros and gives 3, while 12
        // throws ArithmeticException. x ≤ 0 goes to failArgument and returns 0.
        fun log2Rounded(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x > 0) {
                when (mode) {
                    RoundingMode.UNNECESSARY ->
                        if (!((x > 0) and ((x and (x - 1)) == 0)))
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {}
                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(x)
                        // 0xB504F333 is floor(sqrt(2) * 2^31)
                        val cmp = (0xB504F333.toInt() ushr leadingZeros) - x
                        return 31 - leadingZeros + (cmp ushr 31)
                    }
                    else -> throw AssertionError()
                }
                return 31 - Integer.numberOfLeadingZeros(x)
            }
            Preconditions.failArgument("x ($x) must be > 0")
            return 0
        }
        // Each required type takes the last key that is an instance of it; one key may satisfy
        // several types. The first type with no match reports through failWith and stops.
        // Otherwise, a key left unused afterwards is reported, and the last such key is the one
        // named.
        fun validateKeyMappings(
            keyMappings: Map<ClassReference, List<ClassReference>>,
            keys: List<Any?>,
            buildMissingTypeError: (ClassReference, ClassReference) -> Any?,
            buildUnmappedKeyError: (Any?) -> Any?,
            onTypeMapped: (ClassReference, Any?) -> Unit,
        ) {
            // One flag per key, set once any required type has been matched to it.
            val mappedKeyIndices = BooleanArray(keys.size)

            // outer loop: we iterate over the mapping requirements
            for ((tableClass, requiredKeyTypes) in keyMappings) {
                // inner loop: we iterate over the types required for this entry
                for (requiredKeyType in requiredKeyTypes) {
                    // search from the end for a key that is an instance of this type
                    val foundMatchIndex = keys.indexOfLast { n ->
                        val is2 = requiredKeyType.isInstance(n)
                        is2
                    }
                    if (foundMatchIndex < 0) {
                        // the type is required, but no key provides it
                        Preconditions.failWith(
                            buildMissingTypeError(
                                requiredKeyType,
                                tableClass
                            )
                        )
                        return
                    }
                    // mark the key as used
                    mappedKeyIndices[foundMatchIndex] = true
                    onTypeMapped(
                        requiredKeyType,
                        keys[foundMatchIndex]
                    )
                }
            }
            // validation check: every key provided must have been used
            val unmappedKeyIndex = mappedKeyIndices.indexOfLast { b -> !b }
            if (unmappedKeyIndex >= 0) {
                // a key was provided that no mapping uses
                Preconditions.failArgument(buildUnmappedKeyError(keys[unmappedKeyIndex]) as String)
            }
        }

        // Copies only up to the end of the current entry, since ZipInputStream reports end of
        // stream at each entry boundary. If the parent directory cannot be created, nothing is
        // written and IOException is thrown.
        fun writeZipEntryToFile(targetFile: File, sourceInputStream: ZipInputStream) {
            val targetDir = targetFile.parentFile
            if ((targetDir != null) && !targetDir.exists() && !targetDir.mkdirs()) {
                FileLogger.error("Failed to create directory: ", targetDir)
                // Returns after logging, without throwing; restoreDatabaseFromZip still records
                // targetFile as its extracted copy.
                return
            }
            try {
                // FileOutputStream creates or truncates the file; use closes it even when the copy
                // fails, and truncated or corrupt entry data is rewrapped as
                // IllegalStateException.
                BufferedOutputStream(FileOutputStream(targetFile), DEFAULT_BUFFER_SIZE).use {
                    sourceInputStream.copyTo(it)
                }
            } catch (e: EOFException) {
                throw IllegalStateException(e)
            } catch (e: ZipException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        @Throws(org.xmlpull.v1.XmlPullParserException::class)
        fun readPrefsXml(input: BufferedInputStream, preferences: BrowserViewAdapter) {
            val editor = preferences.editor as SharedPreferences.Editor
            val xmlFactory = XmlPullParserFactory.newInstance()
            val parser: XmlPullParser = xmlFactory.newPullParser().also {
                it.setInput(input.reader().buffered())
            }
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType != XmlPullParser.START_TAG) {
                    eventType = parser.next()
                    continue
                }
                val name = parser.getAttributeValue(null, "name")
                if ((name == null)) {
                    eventType = parser.next()
                    continue
                }
                // toBooleanStrictOrNull accepts only "true" and "false"; nextText moves the parser
                // to the end tag, and the next() below moves past it.
                when (parser.name) {
                    "string" -> parser.nextText().let { editor.putString(name, it) }
                    "int" -> parser.getAttributeValue(null, "value")
                        ?.toIntOrNull()?.let { editor.putInt(name, it) }
                    "long" -> parser.getAttributeValue(null, "value")
                        ?.toLongOrNull()?.let { editor.putLong(name, it) }
                    "float" -> parser.getAttributeValue(null, "value")
                        ?.toFloatOrNull()?.let { editor.putFloat(name, it) }
                    "boolean" -> parser.getAttributeValue(null, "value")
                        ?.toBooleanStrictOrNull()?.let { editor.putBoolean(name, it) }
                }
                eventType = parser.next()
            }
        }
    }

    /**
     * Open hooks that default to null until a subclass overrides them.
     */
    open fun getReferrer(): String? = null
    open fun getUserAgent(): String? = null

    abstract fun setLayoutMode(mode: Int)
    abstract fun setCursorPosition(position: Int)
    abstract fun setOrientation(o: Int)

    abstract fun isReady(): Boolean
    abstract fun isClosed(): Boolean

    abstract fun setAutoClose(b: Boolean)
    abstract fun setInteractive(b: Boolean)
}

/** Deletes the file, a failure ignored (restoreDatabaseFromZip clears the old database files before it restores). */
fun File.deleteQuietly() {
    // Both a SecurityException and a false return, for example when the file is already missing,
    // are ignored.
    try {
        delete()
    } catch (e: SecurityException) {
    }
}
