/*
 * Converts GestureTemplate to and from a three-element kotlinx.serialization structure. The
 * descriptor built once in the static block is shared by childSerializers, deserialize and
 * serialize, so the element indices 0 (id), 1 (vectors) and 2 (originalId) have to agree across
 * all three. deserialize accepts elements in whatever order the decoder reports them and records
 * which ones arrived in a bit mask. serialize always writes id and vectors, and writes originalId
 * only under the condition in its last step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for GestureTemplate: id and vectors are required, originalId is optional and left
 * out while null. The element bits read are handed to GestureTemplate's mask constructor.
 */
public final class DefaultHolder2 implements GeneratedSerializer<Object> {
    /**
     * This field initializer runs before the static block, so the descriptor builder below
     * receives a non-null instance; moving it below the block would hand the builder null.
     */
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the number of addElement calls, and the name string is the serial
        // name that formats see.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.gesture.model.GestureTemplate", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("vectors", false);
        // true makes originalId optional, so input that omits it still decodes; id and vectors are
        // required.
        builder.addElement("originalId", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices; the nullable wrapper lets originalId hold null.
        return new KSerializer[]{IntSerializer.INSTANCE, FloatArraySerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 1 means id was read, bit 2 vectors, bit 4 originalId; input carrying only id and
        // vectors ends with mask 3, telling the constructor that originalId was absent.
        int mask = 0;
        int id = 0;
        float[] vectors = null;
        Integer originalId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE: the decoder has no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                id = input.decodeIntElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous value is passed in, so a repeated element is decoded against what
                // was already read.
                vectors = (float[]) input.decodeSerializableElement(descriptor, 1, FloatArraySerializer.INSTANCE, vectors);
                mask |= 2;
            } else if (index == 2) {
                originalId = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, originalId);
                mask |= 4;
            } else {
                // An index outside 0..2 aborts decoding instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new GestureTemplate(mask, id, vectors, originalId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GestureTemplate value = (GestureTemplate) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.id);
        output.encodeSerializableElement(descriptor, 1, FloatArraySerializer.INSTANCE, value.vectors);
        // With a null originalId and no request to encode defaults, the output has only two
        // elements, which the optional flag on index 2 accepts when read back.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.originalId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.originalId);
        }
        output.endStructure(descriptor);
    }
}
