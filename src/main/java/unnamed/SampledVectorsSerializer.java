/*
 * Serializes SampledVectors as an inline value, so the encoded form is just its float array with
 * no surrounding object. Decoding reads the array through FloatArraySerializer and checks it with
 * SampledVectors.requireEvenLength before building the value. Encoding writes the values field
 * back the same way.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializes a SampledVectors value inline as its single "combined" float array.
 */
public final class SampledVectorsSerializer implements GeneratedSerializer {
    public static final SampledVectorsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SampledVectorsSerializer();
        // INSTANCE is assigned first because the descriptor is given it as its serializer.
        PluginGeneratedSerialDescriptor builder = new InlineClassDescriptor("jp.prideto.berrybrowser.gesture.model.SampledVectors", INSTANCE);
        // The single element "combined" is required and matches the one FloatArraySerializer that
        // childSerializers returns.
        builder.addElement("combined", false);

        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;

        float[] combined = (float[]) decoder.decodeInline(descriptor2).decodeSerializableValue(FloatArraySerializer.INSTANCE);

        // The check runs before construction, so a SampledVectors is built only from an array that
        // requireEvenLength has accepted.
        SampledVectors.requireEvenLength(combined);
        return new SampledVectors(combined);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SampledVectors sampledVectors = (SampledVectors) value;
        SerialDescriptor descriptor2 = descriptor;

        encoder.encodeInline(descriptor2).encodeSerializableValue(FloatArraySerializer.INSTANCE, sampledVectors.values);
    }
}
