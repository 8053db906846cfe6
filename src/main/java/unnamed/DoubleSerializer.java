/*
 * kotlinx.serialization serializer for Double. serialize unboxes the value for the encoder,
 * deserialize reads a double from the ValueReader, and both share one primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.readDouble();
    }

    @Override
    public final SchemaNode getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast lets any Number subtype through. A value that is not a Number throws
        // ClassCastException.
        encoder.encodeDouble(((Number) value).doubleValue());
    }

    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);
}
