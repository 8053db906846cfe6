// Named only by SerializerProvider's companion-form serializer() (no caller), which returns SerializerRegistry.SERIALIZER
// as this type: a class's serializer, so a KSerializer; no member is called on it.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerialCodec extends KSerializer {
}
