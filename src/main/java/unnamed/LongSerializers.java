// Stands for kotlinx.serialization.internal.LongSerializer: SERIALIZER is its descriptor (ActionDispatcher3's class descriptors).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class LongSerializers {
    public static final SerialDescriptor SERIALIZER = LongSerializer.INSTANCE.getDescriptor();

    private LongSerializers() {
    }
}
