/*
 * Returns the shared GestureSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2
{
    public final KSerializer serializer() {
        return GestureSerializer.instance;
    }
}
