/*
 * Hands out the shared CosmeticRulesIndexingSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return CosmeticRulesIndexingSerializer.INSTANCE;
    }
}
