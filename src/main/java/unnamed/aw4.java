// Stands for kotlin.text.StringsKt (the members the app calls, under their renamed names).
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Static forwards to kotlin.text's StringsKt; where a method takes no ignoreCase argument, the
 * comparison is case-sensitive.
 */
public final class aw4 {
    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean c0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Returns -1 when string does not occur at or after startIndex.
     */
    public static int h0(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    // Takes the defaults mask of indexOf: 2 = default startIndex, 4 = default ignoreCase.
    public static int j0(CharSequence text, char c, int startIndex, int mask) {
        // The search is always case-sensitive whatever mask bit 4 says; for example j0("a,b", ',',
        // 5, 2) ignores the 5, searches from 0 and returns 1.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char o0(CharSequence text) {
        return StringsKt.last(text);
    }

    /**
     * Pads on the left with '0' up to length: s0(3, "7") gives "007", while a text already that
     * long or longer comes back unchanged.
     */
    public static String s0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String w0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String z0(String text, CharSequence prefix, CharSequence suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    // Takes the defaults mask of split: 2 = default ignoreCase, 4 = default limit.
    public static List D0(CharSequence text, char[] delimiters, int mask) {
        // The mask is not read: the split is always case-sensitive, and limit 0 means no limit on
        // the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Sequence E0(CharSequence text, char... delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static Sequence F0(CharSequence text, String[] delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static boolean G0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static String I0(String text, char delimiter, String missing) {
        // missing is returned when delimiter does not occur in text.
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String L0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String N0(String text, char delimiter) {
        // Gives the whole text when delimiter is absent; N0("a.b", '.') gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String O0(int n, String text) {
        // Returns the first n characters, or the whole text when it is shorter; a negative n
        // throws IllegalArgumentException.
        return StringsKt.take(text, n);
    }

    public static CharSequence Q0(CharSequence text) {
        // Removes whitespace from both ends.
        return StringsKt.trim(text);
    }
}
