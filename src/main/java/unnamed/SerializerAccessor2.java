/*
 * Returns the shared CapacityHintSerializer instance, typed as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
    public final KSerializer serializer() {
        return CapacityHintSerializer.INSTANCE;
    }
}
