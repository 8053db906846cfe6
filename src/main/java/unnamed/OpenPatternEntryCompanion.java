/*
 * Returns the shared OpenOthersPatternActionSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OpenPatternEntryCompanion {
    public final KSerializer serializer() {
        return OpenOthersPatternActionSerializer.INSTANCE;
    }
}
