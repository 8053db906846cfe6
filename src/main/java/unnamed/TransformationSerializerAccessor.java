package unnamed;

public final class TransformationSerializerAccessor {
    /**
     * Returns the shared singleton, so every call yields the same serializer.
     */
    public final ro2 serializer() {
        return TransformationSerializer.INSTANCE;
    }
}
