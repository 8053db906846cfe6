// Stands for kotlin.text.StringsKt (renamed members forward to it; masks are Kotlin default-argument masks).
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class ks5 {
    public static boolean e0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean f0(CharSequence text, char c) {
        // Always case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    public static int i0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int l0(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 of the mask marks startIndex as defaulted, so the search starts at 0 whatever
        // value was passed.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int m0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 defaults startIndex to 0 and bit 4 defaults ignoreCase to false. For example, mask
        // 6 searches case-sensitively from 0 whatever was passed.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean p0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int s0(CharSequence text, String string, int mask) {
        // The mask is not read: the search always runs backward from the last index and is
        // case-sensitive.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static String u0(int length, String text) {
        // Pads on the left with '0'. For example, u0(3, "7") gives "007", and text already that
        // long comes back unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    public static List E0(CharSequence text, char[] delimiters, int mask) {
        // The mask is not read: the split is case-sensitive with no limit (0).
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Sequence F0(CharSequence text, String... delimiters) {
        // F0 and G0 both split lazily, case-sensitive and unlimited; F0 takes varargs and G0 takes
        // an array.
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static Sequence G0(CharSequence text, String[] delimiters) {
        return StringsKt.splitToSequence(text, delimiters, false, 0);
    }

    public static String K0(String text, char delimiter) {
        // When the delimiter is absent, the whole text comes back, as with O0.
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String M0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String O0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String Q0(int n, String text) {
        // Keeps the first n characters, so Q0(2, "abc") is "ab". A negative n throws
        // IllegalArgumentException.
        return StringsKt.take(text, n);
    }

    public static CharSequence S0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
