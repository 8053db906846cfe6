/*
 * kotlinx.serialization serializer for Transformation2, a pair of strings named pattern and
 * replacement. serialize writes both as elements 0 and 1 of one structure. deserialize accepts the
 * elements in whatever order the decoder reports them, records which arrived in a bit mask, and
 * passes the mask with the values to the Transformation2 constructor. The static block builds the
 * shared descriptor before INSTANCE is published.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

final public class TransformationSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final TransformationSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        String pattern = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        String replacement = null;
        boolean reading = true;
        // Bit 1 marks pattern and bit 2 marks replacement. A payload with only pattern gives 1,
        // and one with both gives 3.
        int seen = 0;
        while (reading) {
            int elementIndex = structure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                pattern = structure.decodeStringElement(serialDescriptor, 0);
                seen = seen | 1;
            } else if (elementIndex == 1) {
                replacement = structure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any other index, including other negative codes, matches neither of the two
                // elements and stops decoding.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure opened by beginStructure; reached only after the done marker.
        structure.endStructure(serialDescriptor);
        return new Transformation2(seen, pattern, replacement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Transformation2 value = (Transformation2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.pattern);
        output.encodeStringElement(serialDescriptor, 1, value.replacement);
        output.endStructure(serialDescriptor);
    }

    static {
        TransformationSerializer serializer = new TransformationSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor elementDescriptorBuilder = new PluginGeneratedSerialDescriptor(
                "jp.example.berrybrowser.core_impl.UserAgentStringTransformer.Transformation",
                serializer,
                2
        );
        // false marks each element as not optional, so input must contain both pattern and
        // replacement.
        elementDescriptorBuilder.addElement("pattern", false);
        elementDescriptorBuilder.addElement("replacement", false);
        descriptor = elementDescriptorBuilder;
    }
}
