/*
 * Supplies the shared ActionSwipeSerializer instance as this companion's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {

    public final KSerializer serializer() {
        return ActionSwipeSerializer.INSTANCE;
    }
}
