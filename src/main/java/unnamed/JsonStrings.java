package unnamed;

public abstract class JsonStrings {
    public static final String[] escapes = new String[93];
    public static final byte[] escapeFlags;

    static {
        for (int i = 0; i < 32; ++i) {
            final StringBuilder sb = new StringBuilder();
            sb.append("\\u");
            sb.append(hexDigit(i >> 12));
            sb.append(hexDigit(i >> 8));
            sb.append(hexDigit(i >> 4));
            sb.append(hexDigit(i));
            JsonStrings.escapes[i] = sb.toString();
        }
        JsonStrings.escapes[34] = "\\\"";
        JsonStrings.escapes[92] = "\\\\";
        JsonStrings.escapes[9] = "\\t";
        JsonStrings.escapes[8] = "\\b";
        JsonStrings.escapes[10] = "\\n";
        JsonStrings.escapes[13] = "\\r";
        JsonStrings.escapes[12] = "\\f";
        escapeFlags = new byte[128];
        for (int j = 0; j < 32; ++j) {
            JsonStrings.escapeFlags[j] = 1;
        }
        JsonStrings.escapeFlags[34] = 34;
        JsonStrings.escapeFlags[92] = 92;
        JsonStrings.escapeFlags[9] = 116;
        JsonStrings.escapeFlags[8] = 98;
        JsonStrings.escapeFlags[10] = 110;
        JsonStrings.escapeFlags[13] = 114;
        JsonStrings.escapeFlags[12] = 102;
    }

    // Appends the value as a double-quoted string, escaping characters that have an escape entry
    public static final void appendQuoted(final String value, final StringBuilder builder) {
        builder.append('"');
        final int length = value.length();
        int start = 0;
        for (int i = 0; i < length; ++i) {
            final char c = value.charAt(i);
            final String[] escapes = JsonStrings.escapes;
            // Characters at or above 93, non-ASCII included, fail this test and are copied
            // unchanged; below 93, only the 34 characters with an entry are escaped.
            if (c < escapes.length && escapes[c] != null) {
                builder.append(value, start, i);
                builder.append(escapes[c]);
                start = i + 1;
            }
        }
        // start stays 0 only when nothing was escaped, so the whole value is appended in one call;
        // otherwise only the tail after the last escape is appended.
        if (start != 0) {
            builder.append(value, start, value.length());
        } else {
            builder.append(value);
        }
        builder.append('"');
    }

    public static final char hexDigit(final int n) {
        // Only the low four bits count, so each shifted value in the static block yields one
        // digit; 10–15 map to lowercase a–f, e.g. 11 gives 'b'.
        final int i = n & 0xF;
        if (i < 10) {
            return (char)(i + 48);
        }
        return (char)(i + 87);
    }
}
