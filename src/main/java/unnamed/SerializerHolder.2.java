package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same lazily created serializer from SerializerRegistry.
     */
    public final DataSerializer serializer() {
        return (DataSerializer) SerializerRegistry.lazySerializer.getValue();
    }
}
