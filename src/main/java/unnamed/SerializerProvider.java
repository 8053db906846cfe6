package unnamed;

public final class SerializerProvider {
    public SerializerProvider() {
    }

    /**
     * Reads SerializerRegistry.SERIALIZER on each call; no codec is created here.
     */
    public final SerialCodec serializer() {
        SerialCodec serializer = SerializerRegistry.SERIALIZER;
        return serializer;
    }
}
