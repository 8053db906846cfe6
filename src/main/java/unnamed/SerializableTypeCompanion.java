package unnamed;

public final class SerializableTypeCompanion {
    /**
     * Returns the serializer held in SerializableType's lazy delegate; every call shares that one
     * instance.
     */
    public final ad3 serializer() {
        return (ad3) SerializableType.$cachedSerializer$delegate.getValue();
    }
}
