/*
 * Hands out SerializerProvider.INSTANCE as the KSerializer, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return SerializerProvider.INSTANCE;
    }
}
