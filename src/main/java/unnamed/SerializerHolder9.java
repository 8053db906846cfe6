package unnamed;

public final class SerializerHolder9 {
    /**
     * Returns the shared lazily created serializer.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) ((LazyValue) DefaultSerializer.lazySerializer).getValue();
    }
}
