/*
 * Returns the shared DefaultTextSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return DefaultTextSerializer.INSTANCE;
    }
}
