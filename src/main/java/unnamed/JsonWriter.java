/*
 * Appends key=value pairs to a shared StringBuilder inside one "[CONTEXT " block. Boxed numbers
 * and booleans go in bare, while any other value is quoted with its special characters escaped.
 * The hasFields flag ties successive calls together: the first call opens the block and later
 * calls only add a space before their pair.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class JsonWriter {

    public final StringBuilder builder;
    public boolean hasFields = false;

    public JsonWriter(StringBuilder output) {
        this.builder = output;
    }

    // Values of these types are appended unquoted.
    public static final HashSet PRIMITIVE_WRAPPERS = new HashSet(
                Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class,
                              Float.class, Double.class));

    // Returns the index of the first character that needs escaping, or -1 if there is none.
    public static int findEscapeIndex(int startIndex, String cs) {
        // Scanning starts at startIndex, so the caller can resume after the last escape without
        // rescanning the text already copied.
        for (int i = startIndex; i < cs.length(); i++) {
            char c = cs.charAt(i);
            if (c < ' ' || c == '"' || c == '\\') {
                return i;
            }
        }
        return -1;
    }

    public final void appendContext(String key, Object value) {
        StringBuilder a = this.builder;
        if (this.hasFields) {
            a.append(' ');
        } else {
            // Existing text is separated from the block by a newline when it is over 1000 chars or
            // already spans lines, and by a space otherwise. An empty builder gets no separator.
            int len = a.length();
            if (len > 0) {
                a.append((char) ((len > 1000 || a.indexOf("\n") != -1) ? '\n' : ' '));
            }
            a.append("[CONTEXT ");
            this.hasFields = true;
        }
        a.append(key);
        a.append('=');

        if (value == null) {
            // A null value is written as the bare token true, with no quotes.
            a.append(true);
        } else if (PRIMITIVE_WRAPPERS.contains(value.getClass())) {
            a.append(value);
        } else {
            a.append('"');
            String valueString = value.toString();
            int pos = 0;
            int escape;
            // Example: for a"b, findEscapeIndex returns 1, so "a" is copied, pos becomes 2 and \"
            // is written. The next search from 2 returns -1, and the tail "b" is appended after
            // the loop.
            while ((escape = findEscapeIndex(pos, valueString)) != -1) {
                a.append(valueString, pos, escape);
                pos = escape + 1;
                char c = valueString.charAt(escape);
                switch (c) {
                    case '\n':
                        c = 'n';
                        break;
                    case '\r':
                        c = 'r';
                        break;
                    case '\t':
                        c = 't';
                        break;
                    case '"':
                    case '\\':
                        break;
                    default:
                        // other control characters are replaced, not escaped
                        a.append((char) 0xfffd);
                        // Skips the backslash append below, so the control character becomes one
                        // replacement character with no escape prefix.
                        continue;
                }
                a.append('\\');
                a.append(c);
            }
            // Copies whatever follows the last escape, or the whole string when nothing needed
            // escaping.
            a.append(valueString, pos, valueString.length()).append('"');
        }
    }
}
