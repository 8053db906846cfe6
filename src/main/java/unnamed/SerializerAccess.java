package unnamed;

public final class SerializerAccess {
    /**
     * Reads SerializableType.serializerDelegate on every call and casts the value.
     */
    public ad3 serializer() {
        return (ad3) SerializableType.serializerDelegate.getValue();
    }
}
