/*
 * Holds fixed-default stubs plus stand-alone companion helpers: building a download record from a
 * DownloadManager cursor, taking an exclusive file lock with backoff, reading an asset as UTF-8
 * text, percent-encoding and percent-decoding URL text through Okio buffers, splitting a query
 * string into name/value pairs, and deleting emoji spans around a collapsed cursor. The class
 * declares no fields, so no call order matters between members. The helpers depend on each other
 * only where percentEncode calls isEscapedTriplet and removeSpansInSelection finds a range that
 * removeSpans widens and deletes.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.emoji2.text.EmojiSpan
import androidx.datastore.core.CorruptionException
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.channels.FileLock
import android.view.inputmethod.InputConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.delay
import okhttp3.HttpUrl
import okhttp3.internal.parseHexDigit
import okio.Buffer
import org.json.JSONObject
import unnamed.DownloadInfo2 as DownloadInfo

// The members below a-r are R8-merged no-op library defaults (OkHttp CookieJar.NO_COOKIES q/r, Room's
// FrameworkSQLiteOpenHelperFactory c, Crashlytics settings g, ...). Their interfaces stand under made-up names no file
// declares and no project file uses AppHelper as one, so the class implements none.
class AppHelper {
    fun a() {}
    /**
     * Returns -1 for any argument.
     */
    fun b(j: Long): Long = -1L
    /**
     * A new factory is built on every call, and the configuration is passed through unchanged.
     */
    fun c(mc: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(mc)
    fun d(): String? = null
    // A library formatter's e(value, key) = value.a() (R8 type el, the library is shown by no file): no project caller; null.
    fun e(value: Any?, string: String?): String? = null
    fun f(string: String?, j: Long) {}
    /**
     * The json argument is not read, and createDefaultConfig returns null for any input, so this
     * always yields null.
     */
    fun g(ou: Any?, json: JSONObject?): Any? = createDefaultConfig(ou)
    // A library provider's get() of its shared instance (R8 ha5.a, the library is shown by no file): no project caller; null.
    fun get(): Any? = null
    fun q(url: HttpUrl): List<Any?> = emptyList()
    fun r(url: HttpUrl, list: List<Any?>) {}

    /**
     * The stored layout set for this widget id, which Glance reads itself (see the body).
     */
    suspend fun loadWidgetLayout(context: Context, appWidgetId: Int): Any? {
        // Glance (LayoutConfiguration.load: reads the widget's stored layout set "appWidgetLayout-<id>", a corrupt store
        // giving the empty set) runs inside GlanceAppWidget's update; LayoutConfiguration is internal, no public call.
        return null
    }

    companion object {
        /**
         * Builds a DownloadInfo from the current row of a DownloadManager query cursor.
         */
        fun downloadFromCursor(cursor: Cursor): DownloadInfo {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the cursor must come from a DownloadManager query that exposes all ten columns.
            val idIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
            val urlIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)
            val titleIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)
            val bytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val totalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val lastModIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP)
            val mimeTypeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE)
            val localUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
            val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
            val reasonIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
            // The cursor must already be positioned on a row. Only the media type and local URI
            // are null-checked; url and title come straight from getString.
            return DownloadInfo(
                id = cursor.getLong(idIndex),
                url = cursor.getString(urlIndex),
                title = cursor.getString(titleIndex),
                bytesDownloaded = cursor.getLong(bytesIndex),
                totalBytes = cursor.getLong(totalIndex),
                lastModified = cursor.getLong(lastModIndex),
                mimeType = if (!cursor.isNull(mimeTypeIndex)) cursor.getString(mimeTypeIndex) else null,
                localUri = if (!cursor.isNull(localUriIndex)) cursor.getString(localUriIndex) else null,
                status = cursor.getInt(statusIndex),
                reason = cursor.getInt(reasonIndex)
            )
        }

        /**
         * Takes an exclusive, blocking lock over the whole file range. It retries only when the
         * failure message reports "Resource deadlock would occur"; any other IOException is
         * rethrown at once.
         */
        @Throws(IOException::class)
        suspend fun lockFileWithRetry(raf: FileOutputStream): FileLock {
            val initialDelay = 10L
            val maxDelay = 60000L
            var currentDelay = initialDelay
            // Sleeps run 10, 20, 40 … 40960 ms, which is 13 retries totalling 81,910 ms, because
            // the next delay of 81,920 exceeds 60,000.
            while (currentDelay <= maxDelay) {
                try {
                    return raf.getChannel().lock(0L, Long.MAX_VALUE, false)
                } catch (ioe: java.io.IOException) {
                    val msg = ioe.message
                    if (msg != null && msg.contains("Resource deadlock would occur")) {
                        delay(currentDelay)
                        currentDelay *= 2
                        continue
                    }
                    throw ioe
                }
            }
            // One final attempt after the backoff is used up; if it fails, its exception reaches
            // the caller.
            return raf.getChannel().lock(0L, Long.MAX_VALUE, false)
        }

        fun readAssetText(context: Context, assetName: String): String {
            // Reads the whole asset into memory. Closing the reader through use also closes the
            // asset stream it wraps.
            context.getAssets().open(assetName).let { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                    return reader.readText()
                }
            }
        }

        /**
         * The sum wraps on Int overflow and ignores argument order, so ("a", "b") and ("b", "a")
         * both give 97 + 98 = 195.
         */
        fun combinedHash(s1: String, s2: String): Int = s1.hashCode() + s2.hashCode()
        /**
         * All three indices must lie below limit. A -1 from parseHexDigit counts as a rejected digit.
         */
        fun isEscapedTriplet(i: Int, limit: Int, `in`: String): Boolean = i + 2 < limit && `in`[i] == '%' && `in`[i + 1].parseHexDigit() != -1 && `in`[i + 2].parseHexDigit() != -1
        fun parseUrlPattern(aq: AppHelper, by: MatchPattern?): SchemeParts {
            // A null pattern gives scheme "https" with empty host and path. A "*" scheme also
            // becomes "https", and a "*" host becomes empty.
            if (by == null) return SchemeParts("https", "", "")
            return SchemeParts(if (by.scheme == "*") "https" else by.scheme, if (by.host == "*") "" else aw4.w0(by.host, "*."), aw4.N0(by.path, '*'))
        }
        fun percentDecode(pos: Int, limit: Int, mask: Int, `in`: String): String {
            // Bits in mask select the defaults for omitted arguments
            val pos = if ((mask and 1) != 0) 0 else pos
            val limit = if ((mask and 2) != 0) `in`.length else limit
            val plusIsSpace = (mask and 4) == 0
            var i = pos
            // Fast path: if no '%' (or '+' while plusIsSpace holds) appears in the range, the
            // substring is returned without allocating a buffer. Stepping by char is enough here
            // because neither character is a surrogate.
            while (i < limit) {
                val c = `in`[i]
                if (c == '%' || c == '+' && plusIsSpace) {
                    val out = Buffer()
                    // The untouched prefix before the first special character is copied as-is;
                    // decoding starts from i.
                    out.writeUtf8(`in`, pos, i)
                    while (i < limit) {
                        val codePoint = `in`.codePointAt(i)
                        // A '%' needs two more characters before limit; "%2" at the end, or a bad
                        // pair such as "%zz", falls through and is kept literally.
                        if (codePoint == '%'.code && i + 2 < limit) {
                            val d1 = `in`[i + 1].parseHexDigit()
                            val d2 = `in`[i + 2].parseHexDigit()
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 shl 4) + d2)
                                // Skips the '%' and both hex digits. For "a%20b+c" with mask 3,
                                // the result is "a b c".
                                i = i + 2 + Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.writeByte(' '.code)
                            i++
                            continue
                        }
                        out.writeUtf8CodePoint(codePoint)
                        i += Character.charCount(codePoint)
                    }
                    // The collected bytes are read as UTF-8, so separate escapes such as "%C3%A9"
                    // join into one character, é.
                    return out.readString(out.size, Charsets.UTF_8)
                }
                i++
            }
            return `in`.substring(pos, limit)
        }
        fun parseQueryParams(string: String): ArrayList<String?> {
            // The result is a flat list alternating name and value, with null as the value of a
            // segment that has no '='.
            val list = ArrayList<String?>()
            var index = 0
            // Using <= lets an empty string, or one ending in '&', still add a final empty name
            // with a null value.
            while (index <= string.length) {
                var ampIx: Int = aw4.j0(string, '&', index, 4)
                // A -1 is taken to mean no further '&', so the last segment runs to the end of the
                // string.
                if (ampIx == -1) ampIx = string.length
                val eqIx = aw4.j0(string, '=', index, 4)
                // The '=' counts only if it lies inside the current segment; in "a&b=2" the first
                // '=' is past the '&', so "a" gets a null value.
                if (eqIx != -1 && eqIx <= ampIx) {
                    list.add(string.substring(index, eqIx))
                    list.add(string.substring(eqIx + 1, ampIx))
                } else {
                    list.add(string.substring(index, ampIx))
                    list.add(null)
                }
                index = ampIx + 1
            }
            return list
        }
        /**
         * Widens the range so every overlapping EmojiSpan is deleted whole. ph must be non-null
         * whenever spans are found. Returns true only if text was deleted.
         */
        private fun removeSpans(ph: InputConnection?, s: Editable, start: Int, end: Int): Boolean {
            var start = start
            var end = end
            // Only EmojiSpans touching the requested range are considered.
            val spans = s.getSpans(start, end, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart: Int = s.getSpanStart(span)
                    val spanEnd: Int = s.getSpanEnd(span)
                    // For example, a span at 3..5 with a requested range of 4..4 widens the range
                    // to 3..5.
                    start = Math.min(spanStart, start)
                    end = Math.max(spanEnd, end)
                }

                // Keep the range inside the editable
                start = Math.max(start, 0)
                end = Math.min(end, s.length)
                // The batch edit brackets the delete so the input connection sees it as a single
                // edit.
                ph!!.beginBatchEdit()
                s.delete(start, end)
                ph.endBatchEdit()
                return true
            }
            return false
        }
        fun removeSpansInSelection(ph: InputConnection?, s: Editable?, numberOfCheckedLeftCodePoints: Int,
                                   numberOfCheckedRightCodePoints: Int, checkCodePoints: Boolean): Boolean {
            // A null editable or negative counts deletes nothing.
            if (s == null || numberOfCheckedLeftCodePoints < 0 || numberOfCheckedRightCodePoints < 0) return false
            val start: Int = Selection.getSelectionStart(s)
            val end: Int = Selection.getSelectionEnd(s)
            // Only a collapsed cursor is handled; a real selection, or a missing one, returns
            // false.
            if (start == -1 || end == -1 || start != end) return false
            // With checkCodePoints the counts are code points, and both ends must land on whole
            // surrogate pairs. Otherwise the counts are chars, clamped to the text.
            if (checkCodePoints) {
                // Walk back over whole code points; a broken surrogate pair gives -1
                var left = -1
                var position = start
                var numberOfCodePointsToCheck: Int = Math.max(numberOfCheckedLeftCodePoints, 0)
                var waitingForHighSurrogate = false
                val charLength: Int = s.length
                if (position >= 0 && charLength >= position && numberOfCodePointsToCheck >= 0) {
                    while (true) {
                        if (numberOfCodePointsToCheck == 0) {
                            left = position
                            break
                        }
                        // Walking back, a low surrogate sets a wait for its high half. For "a😀"
                        // with the cursor at 3 and one code point to check, positions 2 and 1 are
                        // consumed and left becomes 1.
                        position--
                        if (position < 0) {
                            // Reaching the start ends the walk with left = 0 even if fewer code
                            // points were found, unless it stopped halfway through a pair.
                            if (!waitingForHighSurrogate) left = 0
                            break
                        }
                        val c = s[position]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) break
                            waitingForHighSurrogate = false
                            numberOfCodePointsToCheck--
                        } else if (!Character.isSurrogate(c)) {
                            numberOfCodePointsToCheck--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first going backward means the cursor sits
                            // inside a pair, so left stays -1.
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }
                // Walk forward over whole code points; a broken surrogate pair gives -1
                var right = -1
                position = end
                numberOfCodePointsToCheck = Math.max(numberOfCheckedRightCodePoints, 0)
                var waitingForLowSurrogate = false
                val dataLength: Int = s.length
                if (position >= 0 && dataLength >= position && numberOfCodePointsToCheck >= 0) {
                    while (true) {
                        if (numberOfCodePointsToCheck == 0) {
                            right = position
                            break
                        }
                        if (position >= dataLength) {
                            // Running off the end gives right = text length, unless the walk
                            // stopped after a lone high surrogate.
                            if (!waitingForLowSurrogate) right = dataLength
                            break
                        }
                        val c = s[position]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) break
                            waitingForLowSurrogate = false
                            numberOfCodePointsToCheck--
                            position++
                        } else if (!Character.isSurrogate(c)) {
                            numberOfCodePointsToCheck--
                            position++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate met first going forward means the cursor is
                            // mid-pair, so right stays -1.
                            break
                        } else {
                            position++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                // A failed walk on either side aborts without deleting anything.
                if (left == -1 || right == -1) return false
                return removeSpans(ph, s, left, right)
            } else {
                return removeSpans(ph, s, Math.max(start - numberOfCheckedLeftCodePoints, 0), Math.min(end + numberOfCheckedRightCodePoints, s.length))
            }
        }
        fun percentEncode(`in`: String, pos: Int, limit: Int, encodeSet: String, mask: Int): String {
            // Bits in mask select the defaults for omitted arguments
            val pos = if ((mask and 1) != 0) 0 else pos
            val limit = if ((mask and 2) != 0) `in`.length else limit
            val alreadyEncoded = (mask and 8) == 0
            val strict = (mask and 0x10) == 0
            val plusIsSpace = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var cp: Int
            var i: Int = pos
            while (i < limit) {
                cp = `in`.codePointAt(i)
                // These are the characters that force the slow path: controls, DEL, non-ASCII when
                // Unicode is not allowed, members of encodeSet, a '%' that must be escaped, and
                // '+' under the plus rule.
                if (cp < 0x20 || cp == 0x7f
                    || cp >= 0x80 && !unicodeAllowed
                    || aw4.c0(encodeSet, cp.toChar())
                    || cp == '%'.code && (!alreadyEncoded || strict && !isEscapedTriplet(i, limit, `in`))
                    || cp == '+'.code && plusIsSpace) {
                    val out = Buffer()
                    out.writeUtf8(`in`, pos, i)
                    var encodedCharBuffer: Buffer? = null // Lazily allocated.
                    while (i < limit) {
                        val codePoint = `in`.codePointAt(i)
                        // For already-encoded input, tab, newline, form feed and carriage return
                        // are dropped instead of escaped.
                        if (alreadyEncoded
                            && (codePoint == '\t'.code || codePoint == '\n'.code || codePoint == '\u000c'.code || codePoint == '\r'.code)) {
                            // Skip this character.
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            // Already-encoded input keeps '+' as-is; raw input escapes it to "%2B"
                            // so it is not later read as a space.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (codePoint < 0x20 || codePoint == 0x7f
                            || codePoint >= 0x80 && !unicodeAllowed
                            || aw4.c0(encodeSet, codePoint.toChar())
                            || codePoint == '%'.code && (!alreadyEncoded || strict && !isEscapedTriplet(i, limit, `in`))) {
                            // Percent encode this character.
                            if (encodedCharBuffer == null) {
                                encodedCharBuffer = Buffer()
                            }
                            // A multi-byte code point is escaped byte by byte; é (U+00E9) is UTF-8
                            // C3 A9 and becomes "%C3%A9".
                            encodedCharBuffer.writeUtf8CodePoint(codePoint)
                            // Each byte from the buffer becomes '%' followed by the upper-case hex digits
                            // of its high and low nibble. For example, 0x3A gives "%3A".
                            while (!encodedCharBuffer.exhausted()) {
                                // Masking with 0xff undoes sign extension, since byte 0xC3 reads
                                // back as -61.
                                val b: Int = encodedCharBuffer.readByte().toInt() and 0xff
                                out.writeByte('%'.code)
                                out.writeByte(Character.forDigit(b shr 4 and 0xf, 16).uppercaseChar().code)
                                out.writeByte(Character.forDigit(b and 0xf, 16).uppercaseChar().code)
                            }
                        } else {
                            // This character doesn't need encoding. Just copy it over.
                            out.writeUtf8CodePoint(codePoint)
                        }
                        i += Character.charCount(codePoint)
                    }
                    return out.readString(out.size, Charsets.UTF_8)
                }
                // The fast scan advances by whole code points so a surrogate pair is tested as one
                // value.
                i += Character.charCount(cp)
            }
            return `in`.substring(pos, limit)
        }
        /**
         * The expiry is one hour ahead: 60 * 60 * 1000 = 3,600,000 ms.
         */
        // Firebase Crashlytics (DefaultSettingsJsonTransform's default Settings: expiry one hour ahead, session data 8,
        // features on/off/off, on-demand upload 10/min, backoff 1.2, 60 s); Crashlytics is not served, no project caller.
        fun createDefaultConfig(ou: Any?): Any? = null
    }
}
