package unnamed;

public final class SerializerHolder15 {
    /**
     * Every call returns the same shared INSTANCE.
     */
    public final TypeSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
