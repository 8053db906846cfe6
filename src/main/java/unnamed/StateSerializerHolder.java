package unnamed;

public final class StateSerializerHolder {
    /**
     * Returns the shared TabEntrySerializer.INSTANCE on every call.
     */
    public final ro2 serializer() {
        return TabEntrySerializer.INSTANCE;
    }
}
