/*
 * Supplies the shared ReportSerializer.INSTANCE instead of creating a serializer on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return ReportSerializer.INSTANCE;
    }
}
