/*
 * Serializes a vn2 as a map with sv4 keys and kn2 values. Decoding reads a Map through rs2 and
 * wraps it in a new vn2. Encoding passes the vn2 itself to an rs2 built the same way. Each
 * direction first hands the decoder or encoder to z00, and c returns the fixed descriptor.
 */
package unnamed;

import java.util.Map;

final public class StringMapSerializer implements ro2 {
    public static final wn2 DESCRIPTOR = wn2.b;
    public static final StringMapSerializer INSTANCE = new StringMapSerializer();

    @Override
    public final Object a(ty0 decoder) {
        z00.f(decoder);
        sv4 stringSerializer = sv4.a;
        kn2 elementSerializer = kn2.a;
        sv4 keySerializer = sv4.a;
        kn2 valueSerializer = kn2.a;
        Map map = (Map) new rs2(keySerializer, valueSerializer).a(decoder);
        return new vn2(map);
    }

    @Override
    public final se4 c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(mv4 encoder, Object obj) {
        vn2 value = (vn2) obj;
        xi2.S(value, "value");
        z00.b(encoder);
        sv4 stringSerializer = sv4.a;
        kn2 elementSerializer = kn2.a;
        sv4 keySerializer = sv4.a;
        kn2 valueSerializer = kn2.a;
        new rs2(keySerializer, valueSerializer).d(encoder, value);
    }
}
