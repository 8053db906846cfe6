package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same CustomMenuActionSerializer instance.
 */
public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return CustomMenuActionSerializer.INSTANCE;
    }
}
