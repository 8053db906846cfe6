/*
 * A kotlinx.serialization serializer for Int values, shared as the singleton instance, with a
 * primitive INT descriptor named "kotlin.Int".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer instance;
    public static final PrimitiveSerialDescriptor descriptor;
    
    static {
        instance = new IntSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Int", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoded int comes back as a boxed Integer.
        return decoder.decodeInt();
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Takes any Number and narrows it with intValue, so a Double 3.9 is written as 3 and a
        // Long beyond the int range wraps.
        encoder.encodeInt(((Number) o).intValue());
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return IntSerializer.descriptor;
    }
}
