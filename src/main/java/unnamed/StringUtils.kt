// Stands for kotlin.text.StringsKt (the string helpers the app calls, under the names its callers use).
package unnamed

import java.nio.charset.Charset

object StringUtils {
    /**
     * Looked up once when the object is first loaded; Charset.forName throws if the runtime lacks
     * Shift_JIS, which would fail that load.
     */
    @JvmField
    val SHIFT_JIS_CHARSET: Charset = Charset.forName("Shift_JIS")

    @JvmStatic fun startsWith(text: CharSequence, prefix: CharSequence, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun startsWith(text: CharSequence, c: Char): Boolean = text.startsWith(c)
    /**
     * Despite the name, ignoreCase is used as passed; false gives a case-sensitive check.
     */
    @JvmStatic fun startsWithIgnoreCase(text: CharSequence, prefix: CharSequence, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun endsWith(text: CharSequence, c: Char): Boolean = text.endsWith(c)
    @JvmStatic fun endsWith(text: CharSequence, suffix: CharSequence, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
    /**
     * A null text gives true only when other is also null; otherwise the strings are compared,
     * ignoring case when asked.
     */
    @JvmStatic fun equalsIgnoreCase(text: CharSequence?, other: String?, ignoreCase: Boolean): Boolean = text?.toString().equals(other, ignoreCase)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun containsChar(text: CharSequence, c: Char): Boolean = text.contains(c)
    @JvmStatic fun contains(text: CharSequence, c: Char): Boolean = text.contains(c)
    /** The first character; throws NoSuchElementException for empty text (kotlin first()). */
    @JvmStatic fun firstChar(text: CharSequence): Char = text.first()
    /**
     * Same check as containsChar and contains(text, c).
     */
    @JvmStatic fun c0(text: CharSequence, c: Char): Boolean = text.contains(c)
    /**
     * Counts occurrences, e.g. "a.b.c" with '.' gives 2; 0 for empty text.
     */
    @JvmStatic fun countChar(text: CharSequence, c: Char): Int = text.count { it == c }
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /**
     * Null for non-numeric text or a value outside the Int range.
     */
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
    /**
     * Throws NoSuchElementException for empty text.
     */
    @JvmStatic fun last(text: CharSequence): Char = text.last()
    @JvmStatic fun lastChar(text: CharSequence): Char = text.last()
    /**
     * -1 for empty text.
     */
    @JvmStatic fun lastIndex(text: CharSequence): Int = text.lastIndex
    /**
     * Splits on "\r\n", "\n" and "\r"; a trailing line break gives a final empty line, e.g. "a\n"
     * gives ["a", ""].
     */
    @JvmStatic fun lines(text: CharSequence): List<String> = text.lines()
    /**
     * Both ends of the range are included, e.g. "abcd" with 0..2 gives "abc".
     */
    @JvmStatic fun substring(text: CharSequence, range: IntRange): String = text.substring(range)
    /** The comma-separated tokens of a text, empty ones kept (DiagnosticsCollector's unset-property list). */
    @JvmStatic fun splitWords(text: String): Iterable<String> = Iterable { StringTokenIterator(text) }
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    /**
     * Removes every trailing c, e.g. "a//" with '/' gives "a".
     */
    @JvmStatic fun trimEnd(text: String, c: Char): String = text.trimEnd(c)
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String = text.replace(oldValue, newValue, ignoreCase)
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    @JvmStatic fun trimPrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    @JvmStatic fun removeSuffix(value: String, suffix: CharSequence): String = value.removeSuffix(suffix)
    @JvmStatic fun removeSurrounding(text: String, prefix: CharSequence, suffix: CharSequence): String = text.removeSurrounding(prefix, suffix)
    /**
     * Gives false, rather than throwing, when an offset or length runs past either text.
     */
    @JvmStatic fun regionMatches(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    // take(n, text): the first n characters (n first, as R8 left the outline).
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
    /**
     * Same as take; this overload and the next take their arguments in opposite orders.
     */
    @JvmStatic fun truncate(n: Int, text: String): String = text.take(n)
    @JvmStatic fun truncate(text: String, n: Int): String = text.take(n)
    @JvmStatic fun truncateTo(n: Int, text: String): String = text.take(n)
    /**
     * Despite the name, this searches for no delimiter: it returns the first n characters.
     */
    @JvmStatic fun substringBefore(n: Int, text: String): String = text.take(n)
    /**
     * Left-pads with '0', e.g. padStart(3, "7") gives "007"; longer text comes back unchanged.
     */
    @JvmStatic fun padStart(length: Int, text: String): String = text.padStart(length, '0')
    @JvmStatic fun s0(length: Int, text: String): String = text.padStart(length, '0')
    @JvmStatic fun padToLength(length: Int, text: String): String = text.padStart(length, '0')

    /**
     * An absent delimiter returns the whole text, e.g. "key=value" with '=' gives "value".
     */
    @JvmStatic fun substringAfter(text: String, c: Char): String = text.substringAfter(c)
    @JvmStatic fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)
    @JvmStatic fun substringAfter(text: String, c: Char, missing: String): String = text.substringAfter(c, missing)
    @JvmStatic fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
    /**
     * Text after the last c, or missing when c does not occur.
     */
    @JvmStatic fun substringAfterLast(text: String, c: Char, missing: String): String = text.substringAfterLast(c, missing)
    /**
     * Text before the first c, e.g. "a.b.c" with '.' gives "a"; no c returns the whole text.
     */
    @JvmStatic fun substringBefore(text: String, c: Char): String = text.substringBefore(c)
    @JvmStatic fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)
    @JvmStatic fun substringBeforeChar(text: String, c: Char): String = text.substringBefore(c)
    @JvmStatic fun firstSegment(text: String, c: Char): String = text.substringBefore(c)

    // The int after the arguments is R8's defaults mask: 2 = default startIndex, 4 = default ignoreCase.
    @JvmStatic fun indexOf(text: CharSequence, c: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(c, if (mask and 2 != 0) 0 else startIndex)
    @JvmStatic fun indexOfChar(text: CharSequence, c: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(c, if (mask and 2 != 0) 0 else startIndex)
    /**
     * Bit 2 of mask searches from 0, bit 4 forces a case-sensitive search; -1 when not found.
     */
    @JvmStatic fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
    @JvmStatic fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int = text.indexOf(string, startIndex, ignoreCase)
    @JvmStatic fun indexOfString(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int = text.indexOf(string, startIndex, ignoreCase)
    /**
     * No mask here: startIndex and ignoreCase are used as passed.
     */
    @JvmStatic fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int = text.indexOfAny(chars, startIndex, ignoreCase)
    /**
     * Only bit 2 is read; the search is always case-sensitive.
     */
    @JvmStatic fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, mask: Int): Int =
        text.indexOfAny(chars, if (mask and 2 != 0) 0 else startIndex)
    /**
     * Searches backwards; bit 2 of mask starts at the last index.
     */
    @JvmStatic fun lastIndexOf(text: CharSequence, c: Char, startIndex: Int, mask: Int): Int =
        text.lastIndexOf(c, if (mask and 2 != 0) text.lastIndex else startIndex)

    /**
     * Lazy and case-sensitive with no limit; empty parts are kept.
     */
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): Sequence<String> = text.splitToSequence(*delimiters)
    // mask 4 = default limit; the one caller that passes a limit (a "key=value" pair) splits in two.
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray, mask: Int): List<String> =
        text.split(*delimiters, limit = if (mask and 4 != 0) 0 else 2)

    // R8's outlined message builders: prefix + value (+ suffix).
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value
    /**
     * The value goes between the two texts, e.g. buildMessage(3, "Tab ", "/5") gives "Tab 3/5".
     */
    @JvmStatic fun buildMessage(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
