/*
 * Serializer for plain strings under the descriptor name kotlin.String: serialize rejects a null
 * value and passes the string to encoder.t, and deserialize returns decoder.readString().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", gq3.x);

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(mv4 encoder, Object obj) {
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.t(value);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.readString();
    }
}
