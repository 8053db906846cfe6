/*
 * Escapes the HTML special characters into a StringBuilder through a lookup table indexed by
 * character code. The static initializer turns a four-entry map into escapeTable: '<', '>', '&'
 * and '"' map to their entities, and every other slot is null. escape reads that table and copies
 * each stretch of unchanged characters with a single append, emitting an entity only where a slot
 * is filled. newEscaper wraps a StringBuilder for MarkupBuilderImpl.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class HtmlEscaper {
    public static final String[] escapeTable;

    static {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair('<', "&lt;");
        pairArr[1] = new Pair('>', "&gt;");
        pairArr[2] = new Pair('&', "&amp;");
        pairArr[3] = new Pair('\"', "&quot;");
        Map mapOf = MapUtils.mapOf(pairArr);
        // Finds the largest key code. Here that is '>' (62), so the table gets 63 slots, covering
        // '"' (34), '&' (38) and '<' (60) as well.
        Iterator it = mapOf.keySet().iterator();
        Integer maxKey;
        if (!it.hasNext()) {
            maxKey = null;
        } else {
            maxKey = (int) ((Character) it.next()).charValue();
            while (it.hasNext()) {
                Integer key = (int) ((Character) it.next()).charValue();
                if (maxKey.compareTo(key) < 0) {
                    maxKey = key;
                }
            }
        }
        int length;
        if (maxKey != null) {
            length = maxKey;
        } else {
            // An empty map gives -1 here, which the increment below turns into a zero-length
            // table, so nothing is ever escaped.
            length = -1;
        }
        length++;
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            // The index is cast to char so the lookup boxes to a Character and matches the map's
            // keys. Indexes that are not keys get null.
            strArr[i] = (String) mapOf.get((char) i);
        }
        escapeTable = strArr;
    }

    public static MarkupBuilder newEscaper(StringBuilder out) {
        return new MarkupBuilderImpl(new BuilderAppendable(out));
    }

    public static final void escape(StringBuilder sb, CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String[] strArr = escapeTable;
        int i = 0;
        int length = strArr.length;
        // i2 is where the stretch not yet appended begins. Characters from i2 up to i are copied
        // only when an entity or the end forces a flush.
        int i2 = 0;
        while (i < value.length()) {
            char charAt = value.charAt(i);
            int i3 = i + 1;
            if (charAt != '\\' || i3 >= value.length() || value.charAt(i3) != '&') {
                if (charAt >= 0) {
                    // Characters past the table or with a null slot pass through. For "a<b", "a"
                    // is flushed, "&lt;" is appended, and i2 moves to 2 so the tail "b" is flushed
                    // at the end.
                    if (charAt < length && strArr[charAt] != null) {
                        sb.append(value.subSequence(i2, i).toString());
                        sb.append((CharSequence) strArr[charAt]);
                        i2 = i + 1;
                    }
                }
                i = i3;
            } else {
                // A backslash before '&' keeps the ampersand unescaped.
                sb.append(value.subSequence(i2, i).toString());
                if (i3 >= value.length()) {
                    throw new IllegalStateException("String must not end with '\\'.");
                }
                // Only the '&' is written and the backslash is dropped, so "a\&b" becomes "a&b". A
                // backslash before any other character is copied as it is.
                sb.append(value.charAt(i3));
                i += 2;
                i2 = i;
            }
        }
        // Flushes the trailing stretch that the loop never reached a reason to append.
        if (i2 < value.length()) {
            sb.append(value.subSequence(i2, value.length()).toString());
        }
    }
}
