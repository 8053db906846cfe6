package unnamed;

/**
 * Every call returns the same OptionSpecSerializer instance.
 */
public final class SerializerAccess3 {
    public final ad3 serializer() {
        return OptionSpecSerializer.INSTANCE;
    }
}
