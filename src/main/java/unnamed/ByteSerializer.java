/*
 * Serializes Kotlin Byte values as a primitive named kotlin.Byte, using one shared descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.readByte();
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted, and byteValue keeps only the low 8 bits, so 300 is encoded as
        // 44.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
