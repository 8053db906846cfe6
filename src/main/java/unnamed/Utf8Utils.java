/*
 * Computes the UTF-8 byte length of a string and picks an encoder once, at class load. utf8Length
 * starts from the char count and adds the extra bytes each non-ASCII char needs. It rejects lone
 * surrogates and totals that overflow int.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final EncoderHolder encoder =
            BuildFlags.optimizedEncodingEnabled && BuildFlags.optimizedEncodingSupported
                    ? (!DeviceCheck.isRestricted() ? new Utf8Encoder(1) : new Utf8Encoder(0))
                    : new Utf8Encoder(0);

    public static int utf8Length(String input) {
        int length = input.length();
        int i;
        // Skip the leading ASCII run, which encodes one byte per char
        for (i = 0; i < length && input.charAt(i) < '\u0080'; i++) {}
        int byteCount = length;
        while (i < length) {
            char c = input.charAt(i);
            if (c < '\u0800') {
                // The shift yields 1 only when c is above 127. For é (233), 127 - 233 is negative,
                // so one extra byte is added.
                byteCount += (127 - c) >>> 31;
                i++;
            } else {
                int inputLength = input.length();
                // From the first char at or above 0x800, this loop counts the rest of the string
                // and the outer loop then ends. For example, "aé€" gives 3 + 1 + 2 = 6.
                for (int j = i; j < inputLength; j++) {
                    char c2 = input.charAt(j);
                    if (c2 < '\u0800') {
                        byteCount += (127 - c2) >>> 31;
                    } else {
                        byteCount += 2;
                        if ('\ud800' <= c2 && c2 <= '\udfff') {
                            // A valid surrogate pair adds 2 to its two chars' base count for 4
                            // bytes in total, and its low half is skipped. A lone surrogate gives
                            // a code point below 65536 and throws.
                            int codePoint = Character.codePointAt(input, j);
                            if (codePoint < 65536) {
                                throw new Utf8FormatException(j, inputLength);
                            }
                            j++;
                        }
                    }
                }
                break;
            }
        }
        int result = byteCount;
        // A total below the char count can only come from int wrap-around, so the error message
        // adds 2^32 back.
        if (result < length) {
            long overflow = result + 4294967296L;
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + overflow);
        } else {
            return result;
        }
    }
}
