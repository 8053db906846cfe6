/*
 * Walks a character sequence backwards one code point at a time and returns each code point's
 * bidirectional class; callers set index just past the point to read, and each call moves it back.
 */
package unnamed;

public final class BidiBackwardReader {

    public final CharSequence text;
    public final int length;

    public int index;
    public char lastChar;

    // Cached directionality for characters below U+0700.
    public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++)
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
    }

    public BidiBackwardReader(final CharSequence text) {
        this.text = text;
        length = text.length();
    }

    public final byte previousDirectionality() {
        // index must be at least 1; a surrogate pair is read whole and moves index back two, while
        // a lone low surrogate moves it back one.
        if (Character.isLowSurrogate(lastChar = text.charAt(index - 1))) {
            int cp = Character.codePointBefore(text, index);
            index -= Character.charCount(cp);
            return Character.getDirectionality(cp);
        } else {
            --index;
            return lastChar < 0x700 ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
        }
    }

}
