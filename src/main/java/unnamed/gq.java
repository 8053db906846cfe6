/*
 * Encodes a c96 time window as two fields, startMs and endMs. Each p32 descriptor pairs a field
 * name with an unmodifiable one-entry map keyed by pl4.class, holding an rn built from 1 or 2.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class gq implements c44 {
    public static final gq a = new gq();
    public static final p32 b;
    public static final p32 c;

    static {
        rn startTag = new rn(1);
        HashMap map = new HashMap<>();
        map.put(pl4.class, startTag);
        b = new p32("startMs", Collections.unmodifiableMap(new HashMap<>(map)));
        rn endTag = new rn(2);
        HashMap endMap = new HashMap<>();
        endMap.put(pl4.class, endTag);
        c = new p32("endMs", Collections.unmodifiableMap(new HashMap<>(endMap)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        c96 timeWindow = (c96) value;
        d44 encoderContext = (d44) context;
        // The start field a is written before the end field b, matching the descriptors' tags 1
        // and 2.
        encoderContext.g(b, timeWindow.a);
        encoderContext.g(gq.c, timeWindow.b);
    }
}
