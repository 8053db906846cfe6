package unnamed;

@SerializableWith(with = NullValueSerializer.class)
public final class ResponseSerializer extends PrimitiveValue {
    public static final ResponseSerializer INSTANCE = new ResponseSerializer();

    public final TypeSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
