/*
 * Exposes ConfigSerializer.INSTANCE through a serializer() accessor typed as raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
