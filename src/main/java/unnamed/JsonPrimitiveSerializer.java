/*
 * Singleton kotlinx.serialization serializer for JSON primitive values. deserialize reads one
 * element through the reader and accepts it only if it is a SerializedValue. serialize writes
 * either the singleton value or a scalar by delegating to the matching serializer. The descriptor
 * is built once in a static field and shared by every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class JsonPrimitiveSerializer implements KSerializer {

    public static final JsonPrimitiveSerializer INSTANCE =
            new JsonPrimitiveSerializer();

    public static final SchemaNodeImpl descriptor =
            CoroutineLaunchers.h("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.x, new SchemaNode[0]);

    @Override
    public final Object deserialize(ValueReader reader) {
        final SerializedBase element = CoroutineUtils.f(reader).m();
        // Any other element kind is rejected with an exception whose message names the element's
        // class, with the element's text and -1 passed along.
        if (element instanceof SerializedValue) {
            return (SerializedValue) element;
        } else {
            final String message = "Unexpected JSON element, expected JsonPrimitive, had "
                + Reflection.a(element.getClass());
            throw FeatureFlags.d(-1, element.toString(), message);
        }
    }

    @Override
    public final SchemaNode getDescriptor() {
        return JsonPrimitiveSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final SerializedValue primitive = (SerializedValue) value;
        Intrinsics.S(primitive, "value");

        CoroutineUtils.b(encoder);
        // The singleton check has to come first: every other primitive is cast to
        // SerializedScalar, and a value of neither type would throw ClassCastException at that
        // cast.
        if (primitive instanceof SerializedSingletonValue) {
            encoder.r(SingletonValueSerializer.a, SerializedSingletonValue.INSTANCE);
        } else {
            encoder.r(ScalarSerializer.a, (SerializedScalar) primitive);
        }
    }
}
