// Stands for kotlinx.serialization.internal.StringSerializer: SERIALIZER is its descriptor (ActionDispatcher3's class descriptors).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringSerializers {
    public static final SerialDescriptor SERIALIZER = StringSerializer.INSTANCE.getDescriptor();

    private StringSerializers() {
    }
}
