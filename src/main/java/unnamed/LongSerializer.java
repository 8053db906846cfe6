/*
 * Converts between long values and an encoded form, reading through readLong and writing through
 * the encoder, and exposes one shared descriptor for the primitive long type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer {

    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Long", PrimitiveTypeKind.LONG);

    @Override
    public final Object a(ValueReader valueReader) {
        return Long.valueOf(valueReader.readLong());
    }

    @Override
    public final SchemaNode c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with longValue; a non-Number value throws
        // ClassCastException.
        encoder.m(((Number) obj).longValue());
    }
}
