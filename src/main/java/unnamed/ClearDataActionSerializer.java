/*
 * kotlinx.serialization serializer for ClearDataAction with four elements: an int mode, a nullable
 * name, a disabled flag and an int flags value. Decoding reads elements in whatever order the
 * format yields them and records which ones arrived in a bitmask. Encoding always writes the mode;
 * it writes the other three only when they differ from null, false or 0, except that flags is also
 * written when the format asks for defaults. The single INSTANCE and the shared descriptor are
 * built together when the class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClearDataActionSerializer implements GeneratedSerializer {
    public static final ClearDataActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ClearDataActionSerializer serializer = new ClearDataActionSerializer();
        INSTANCE = serializer;
        // The element count of 4 and the order of the addElement calls fix the indexes 0 to 3 that
        // deserialize and serialize use; the boolean marks elements 1 to 3 as optional and element
        // 0 as required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.ClearDataAction", serializer, 4);
        builder.addElement("", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("flags", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, nullableName, BooleanSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ClearDataActionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // One bit per element read: 1 mode, 2 name, 4 disabled, 8 flags. Input holding only mode
        // and flags leaves mask at 9, and mask goes to the ClearDataAction constructor along with
        // the values.
        int mask = 0;
        int modeValue = 0;
        int flags = 0;
        boolean disabled = false;
        String name = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                modeValue = input.decodeIntElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (index == 2) {
                disabled = input.decodeBooleanElement(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                flags = input.decodeIntElement(descriptor, 3);
                mask |= 8;
            } else {
                ReportSubmitHandler.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        return new ClearDataAction(mask, modeValue, flags, name, disabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClearDataAction action = (ClearDataAction) value;
        SerialDescriptor descriptor = ClearDataActionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, action.modeValue);
        String name = action.name;
        if (name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }

        boolean disabled = action.disabled;
        if (disabled) {
            output.encodeBooleanElement(descriptor, 2, disabled);
        }

        // Example: flags 0, with a format that does not encode defaults, writes nothing here,
        // while flags 3 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || action.flags != 0) {
            output.encodeIntElement(descriptor, 3, action.flags);
        }

        output.endStructure(descriptor);
    }
}
