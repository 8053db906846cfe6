/*
 * Returns one shared KSerializer, read from a static field, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordSerializerAccessor {
    public final KSerializer serializer() {
        return bo2.a;
    }
}
