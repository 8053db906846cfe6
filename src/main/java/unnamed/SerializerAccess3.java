package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same OptionSpecSerializer instance.
 */
public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return OptionSpecSerializer.INSTANCE;
    }
}
