/*
 * Converts a CustomMenuAction to a five-element structure and back for kotlinx.serialization. One
 * descriptor, built once in the static block, assigns the element indexes. childSerializers,
 * serialize and deserialize must follow those indexes in the same order. On write, optional
 * elements are skipped while they equal their defaults. On read, elements may arrive in any order;
 * each is stored in a local and marked in a bit mask, and the mask and values go to
 * CustomMenuAction's deserializing constructor, which fills in whatever was absent.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

/**
 * Serializer for CustomMenuAction (named by its deserializing constructor's missing-field call). Elements in the
 * constructor's mask order: id, name, disabled, actions, showDialog. Only id is required; the action list uses the class's own
 * child serializer (slot 3 of CustomMenuAction.childSerializers).
 */
public final class CustomMenuActionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be assigned before the static block runs, because the block passes it to the
     * descriptor. Java initializes statics in text order, so swapping them would give the
     * descriptor null.
     */
    public static final CustomMenuActionSerializer INSTANCE = new CustomMenuActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.CustomMenuAction", INSTANCE, 5);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("actions", true);
        builder.addElement("showDialog", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static KSerializer actionsSerializer() {
        // Taken from CustomMenuAction's lazy child-serializer array on each call, so encoding and
        // decoding share the list serializer the class declares.
        return (KSerializer) CustomMenuAction.childSerializers[3].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor index, in the same order. The name alone is nullable;
        // showDialog, at index 4, reuses the plain boolean serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, actionsSerializer(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomMenuAction value = (CustomMenuAction) obj;
        // A null value throws before the structure is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The id is always written, being the only required element.
        output.encodeIntElement(desc, 0, value.id);
        // Optional elements are written only when forced or when they differ from the defaults the
        // deserializing constructor gives (null name, false flags, the empty list).
        if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.disabled) {
            output.encodeBooleanElement(desc, 2, value.disabled);
        }
        // Any empty list equals EmptyList under this comparison, so an empty action list is left
        // out unless the format forces defaults.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.actions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 3, actionsSerializer(), value.actions);
        }
        // showDialog is written only when true or when defaults are forced, the same rule as
        // disabled.
        if (output.shouldEncodeElementDefault(desc, 4) || value.showDialog) {
            output.encodeBooleanElement(desc, 4, value.showDialog);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each element read sets its bit (1, 2, 4, 8, 0x10), which the constructor uses to apply defaults.
        int mask = 0;
        int id = 0;
        String name = null;
        boolean disabled = false;
        List actions = null;
        boolean showDialog = false;
        // The loop ends when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). An
        // element seen twice keeps its last value.
        for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            if (index == 0) {
                id = input.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (index == 2) {
                disabled = input.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                actions = (List) input.decodeSerializableElement(desc, 3, actionsSerializer(), actions);
                mask |= 8;
            } else if (index == 4) {
                showDialog = input.decodeBooleanElement(desc, 4);
                // 16 is the fifth bit, 0x10, so each of the five elements has its own bit.
                mask |= 16;
            } else {
                // Any index past 4 has no element in this descriptor.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, input with id 3 and showDialog true gives mask 1 | 16 = 17. The clear bits
        // 2, 4 and 8 leave name, disabled and actions to the constructor's defaults.
        return new CustomMenuAction(mask, id, name, disabled, actions, showDialog);
    }
}
