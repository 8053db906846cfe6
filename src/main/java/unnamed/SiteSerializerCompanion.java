/*
 * Hands out the single SiteSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SiteSerializerCompanion {
    public final KSerializer serializer() {
        return SiteSerializer.INSTANCE;
    }
}
