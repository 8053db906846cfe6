/*
 * Serializer for the JSON null value, usable only with JSON encoders and decoders. Reading demands
 * a null literal and returns the JsonNullValue singleton, and writing emits null. Its descriptor
 * is an OBJECT kind with no elements.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        ArrayUtilsKt.verifyJsonDecoder(decoder);
        // Peeks before decoding, so any non-null token raises an "Expected 'null' literal" error
        // at position −1 instead of being consumed.
        if (!decoder.peekNull()) {
            throw new JsonDecodingException(AttributeHelper.createError(-1, "Expected 'null' literal", null, null, null), "Expected 'null' literal", -1, null, null, null);
        } else {
            decoder.decodeNull();
            return JsonNullValue.INSTANCE;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast rejects any value that is not JsonNullValue before anything is written.
        JsonNullValue value2 = (JsonNullValue)value;
        ArrayUtilsKt.verifyJsonEncoder(encoder);
        encoder.encodeNull();
    }

    static {
        JsonNullSerializer fAS = new JsonNullSerializer();
        INSTANCE = fAS;
        descriptor = MathUtils.createDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.OBJECT, new SerialDescriptor[0]);
    }
}
