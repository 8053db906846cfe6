package unnamed;

public final class SerializerProvider6 {
    /**
     * Always returns the shared DefaultTextSerializer instance.
     */
    public final KSerializer serializer() {
        return DefaultTextSerializer.INSTANCE;
    }
}
