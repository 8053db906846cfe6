/*
 * Gives callers the serializer through a companion-style serializer() call, returning the same
 * object each time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserAgentTransformationCompanion {
    /** UserAgentTransformation's serializer, UserAgentBrandTransformationSerializer.INSTANCE. */
    public final KSerializer serializer() {
        return UserAgentBrandTransformationSerializer.INSTANCE;
    }
}
