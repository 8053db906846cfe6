package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    /**
     * Always hands back the same shared CustomIconActionSerializer instance.
     */
    public final KSerializer serializer() {
        return CustomIconActionSerializer.instance;
    }
}
