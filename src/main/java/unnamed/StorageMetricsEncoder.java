/*
 * Encodes the storageMetrics field of a TargetHolder by writing its target through the supplied
 * FieldValueWriter under a single shared descriptor.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import kotlinx.serialization.encoding.Encoder;

public final class StorageMetricsEncoder implements Encoder {
    public static final FieldDescriptor storageMetricsDescriptor;
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    static {
        final ProtoTag tag = new ProtoTag(1);
        // The descriptor's properties map ProtoField to tag 1. They are copied into an
        // unmodifiable map, so later changes to this local map cannot reach the descriptor.
        final HashMap map = new HashMap<>();
        map.put(ProtoField.class, tag);
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap<>(map)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((FieldValueWriter) context).writeObject(storageMetricsDescriptor, ((TargetHolder) value).target);
    }
}
