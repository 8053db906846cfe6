/*
 * Returns the shared SettingsItemSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsItemCompanion {
    public final KSerializer serializer() {
        return SettingsItemSerializer.INSTANCE;
    }
}
