/*
 * Exposes TabEntrySerializer.INSTANCE through a serializer() accessor typed as raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
    public final KSerializer serializer() {
        return TabEntrySerializer.INSTANCE;
    }
}
