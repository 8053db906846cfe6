// Stands for kotlinx.serialization.internal.IntSerializer: SERIALIZER is its descriptor (ActionDispatcher3's class descriptors).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

public final class IntSerializers {
    public static final SerialDescriptor SERIALIZER = IntSerializer.INSTANCE.getDescriptor();

    private IntSerializers() {
    }
}
