/*
 * Singleton primitive value whose serialization goes to NullValueSerializer, both through the
 * annotation and through the serializer accessor.
 */
package unnamed;

@SerializableWith(with = NullValueSerializer.class)
public final class ResponseSerializer extends PrimitiveValue {
    public static final ResponseSerializer INSTANCE = new ResponseSerializer();

    public final kotlinx.serialization.KSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
