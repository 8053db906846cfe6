/*
 * Hands out the serializer held in UriSerializers.serializerLazy; the Lazy creates it on the first
 * call and returns that same instance afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
	
    public final KSerializer serializer() {
        return (KSerializer)UriSerializers.serializerLazy.getValue();
    }
}
