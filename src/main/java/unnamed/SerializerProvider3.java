/*
 * Exposes EntrySerializer.INSTANCE as the kotlinx serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
