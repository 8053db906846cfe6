/*
 * Hands out DataSerializer.INSTANCE as the KSerializer and keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializersHolder {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
