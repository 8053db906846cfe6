package unnamed;

public final class ConfigSerializerHolder {
    /**
     * Returns the shared ConfigSerializer.INSTANCE on every call; no new serializer is made.
     */
    public final ro2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
