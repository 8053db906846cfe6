// Stands for kotlinx.serialization's serializerOrNull(KClass) (SerializersKt) under the name ConverterDispatcher 18/19 call.
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class SerializerLookup {
    /** The class's own serializer, or null when it has none. */
    public static KSerializer findSerializer(KClass type) {
        return SerializersKt.serializerOrNull(type);
    }
}
