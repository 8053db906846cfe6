/*
 * Kotlinx serializer for OpenTabAction with the elements id, name, disabled, next_to_current and
 * in_background. serialize always writes id. It writes name only when non-null and disabled only
 * when true. The two trailing flags are written when true or when the format asks for defaults.
 * deserialize accepts elements in any order, records which ones were present in a bitmask, and
 * passes that mask with the values to the OpenTabAction constructor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer for OpenTabAction. Element indices 0 to 4 must match across the descriptor,
 * serialize, childSerializers and deserialize.
 */
public final class OpenTabActionSerializer implements GeneratedSerializer {
    public static final OpenTabActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenTabActionSerializer openTabActionSerializer = new OpenTabActionSerializer();
        INSTANCE = openTabActionSerializer;
        // The string is the serial name written into encoded data; 5 is the element count.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.OpenTabAction", openTabActionSerializer, 5);
        // Only id is marked required; the other four may be missing from input.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("next_to_current", true);
        builder.addElement("in_background", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenTabAction value2 = (OpenTabAction) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(serialDesc, 0, value2.id);
        String str = value2.name;
        // A null name is left out of the output, and decoding then leaves it null.
        if (str != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }
        boolean disabled = value2.disabled;
        // disabled is written only when true, without consulting shouldEncodeElementDefault.
        if (disabled) {
            output.encodeBooleanElement(serialDesc, 2, disabled);
        }
        // Written when true or when the format encodes defaults; for example, nextToCurrent false
        // is skipped unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value2.nextToCurrent) {
            output.encodeBooleanElement(serialDesc, 3, value2.nextToCurrent);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value2.inBackground) {
            output.encodeBooleanElement(serialDesc, 4, value2.inBackground);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the element indices; the name serializer goes through
        // ClipboardUtils.wrapIfNeeded.
        return new KSerializer[]{IntSerializer.INSTANCE, ClipboardUtils.wrapIfNeeded(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int id = 0;
        String str = null;
        boolean disabled = false;
        boolean nextToCurrent = false;
        boolean inBackground = false;
        // Bit i is set when element i is read; for example, input holding only id and
        // in_background gives 1 | 16 = 17.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 means no more elements remain.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = input.decodeIntElement(serialDesc, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value of str is passed as the previous value for the decoder to
                    // use.
                    str = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    disabled = input.decodeBooleanElement(serialDesc, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    nextToCurrent = input.decodeBooleanElement(serialDesc, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    inBackground = input.decodeBooleanElement(serialDesc, 4);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(serialDesc);
        // The mask goes first, so the constructor learns which elements appeared in the input.
        OpenTabAction dualBoolAction = new OpenTabAction(seenMask, id, str, disabled, nextToCurrent, inBackground);
        return dualBoolAction;
    }
}
