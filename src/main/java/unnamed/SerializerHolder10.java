/*
 * Supplies the DefaultSerializer singleton as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
