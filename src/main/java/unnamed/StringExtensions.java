// Stands for kotlin.text.StringsKt (with CharsKt.checkRadix): the callers read several functions under
// more than one name and in R8's shape (count first for take/padStart, the default mask last, the
// pad char '0' folded in). Each member only forwards.
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class StringExtensions {
    /**
     * The count comes first; gives the first n characters, or the whole text when it is shorter,
     * e.g. take(3, "abcdef") is "abc"; a negative n makes StringsKt.take throw
     * IllegalArgumentException.
     */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * Same call as take, under another name.
     */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String limitLength(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * Despite its name this formats nothing: it returns the first n characters, exactly as take
     * does.
     */
    public static String formatResource(int n, String text) {
        return StringsKt.take(text, n);
    }

    /**
     * Left-pads with '0' up to length, e.g. padStart(3, "7") gives "007"; text already that long
     * or longer comes back unchanged, and a negative length throws.
     */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String padLeft(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String fitLength(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** Mask bits: 2 startIndex, 4 ignoreCase. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask replaces startIndex with 0 and bit 4 forces a case-sensitive search, e.g.
        // mask 6 searches case-sensitively from 0 whatever the other arguments say; -1 means not
        // found.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * No mask: both startIndex and ignoreCase are used as passed.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** Mask bits: 2 startIndex (ignoreCase is always false). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 of mask starts the search at 0; e.g. "a/b" with '/' and mask 2 gives 1.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        // Forwards to the char indexOf above, so the same mask rule holds.
        return indexOf(text, c, startIndex, mask);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, int mask) {
        // First index holding any of chars, case-sensitive; bit 2 of mask starts at 0, and -1
        // means none of them occurs.
        return StringsKt.indexOfAny(text, chars, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // Searches backwards; bit 2 of mask starts at the last index, e.g. "a/b/c" with '/' and
        // mask 2 gives 3.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, String other, int mask) {
        // The mask is not read: the search always covers the whole text from its end,
        // case-sensitive.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /**
     * length - 1, so -1 for empty text.
     */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /**
     * Throws NoSuchElementException for empty text.
     */
    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    /**
     * True for empty text and for text of whitespace only.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The null check comes first, so null gives true without calling isBlank.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /**
     * Drops leading and trailing characters that Char.isWhitespace accepts; the result is typed
     * CharSequence, so callers needing a String convert it.
     */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmedText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * An empty other is found in any text, so this gives true.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean textMatches(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Case-sensitive: 'A' is not found in "abc".
     */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Case-sensitive; false for empty text rather than throwing.
     */
    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /**
     * Returns text unchanged when it does not start with prefix.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String trimPrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Returns text unchanged when it does not end with suffix.
     */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String trimSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String dropSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Strips delimiter from both ends only when both are present, e.g. "\"x\"" with "\"" gives "x"
     * while "\"x" stays as it is.
     */
    public static String removeSurrounding(String text, CharSequence delimiter) {
        return StringsKt.removeSurrounding(text, delimiter);
    }

    /**
     * Strips only when text starts with prefix and ends with suffix; otherwise unchanged.
     */
    public static String stripSurrounding(String text, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    /**
     * Passing text as the missing value means an absent delimiter returns the whole text, e.g.
     * "a.b" with "." gives "a", "ab" gives "ab".
     */
    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * missing is returned when delimiter does not occur.
     */
    public static String substringBefore(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * Cuts at the last occurrence, e.g. "a.b.c" with '.' gives "a.b"; no '.' returns the whole
     * text.
     */
    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /**
     * Text after the first delimiter, e.g. "key=value" with "=" gives "value"; an absent delimiter
     * returns the whole text.
     */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /**
     * Text after the last delimiter, e.g. "a/b/c" with '/' gives "c"; no '/' returns the whole
     * text.
     */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String afterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /**
     * Case-sensitive with no limit; empty parts are kept, e.g. "a,,b" on ',' gives ["a", "", "b"].
     */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The mask is not read; the result equals split's.
     */
    public static List splitToList(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's splitToSequence, a mapped sequence (DomainPatternParser reads source and transformer): parts as is. */
    public static MappedSequence splitToSequence(CharSequence text, char[] delimiters) {
        // The identity transformer leaves each part as split; the parts are produced lazily as the
        // sequence is walked.
        return new MappedSequence(StringsKt.splitToSequence(text, delimiters, false, 0), part -> part);
    }

    /**
     * Lazily splits on "\r\n", "\n" and "\r".
     */
    public static Sequence lineSequence(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /**
     * Only exactly "true" or "false" (case-sensitive) map to a Boolean; "True", "1" or anything
     * else gives null.
     */
    public static Boolean toBooleanStrictOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    /**
     * Returns radix when it lies in 2..36 and throws IllegalArgumentException otherwise.
     */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
