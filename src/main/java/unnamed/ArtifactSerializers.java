/*
 * Returns the shared FilterListEntityStateSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArtifactSerializers {

    public final KSerializer serializer() {
        return FilterListEntityStateSerializer.INSTANCE;
    }
}
