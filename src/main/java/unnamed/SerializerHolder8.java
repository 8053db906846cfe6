/*
 * Returns the serializer held in SerializerLazyHolder's lazy value, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerLazyHolder.serializer.getValue();
    }
}
