/*
 * Returns the single TransformationSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TransformationSerializerAccessor {
    public final KSerializer serializer() {
        return TransformationSerializer.INSTANCE;
    }
}
