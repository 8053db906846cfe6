package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the one shared EntrySerializer instance.
     */
    public final ad3 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
