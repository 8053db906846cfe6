/*
 * Turns ColorPrefsState values into a five-element structure and back through one shared
 * descriptor. The descriptor fixes element indices 0 to 4, and serialize, deserialize and
 * childSerializers must all agree on them. serialize writes id every time and writes each other
 * element only when the encoder asks for defaults or the value differs from its default.
 * deserialize accepts elements in whatever order the decoder yields them, records each one in a
 * bit mask and hands the mask to ColorPrefsState's constructor.
 */
package unnamed;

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
 * Serializer for ColorPrefsState (SerializerHolder6, its Companion, hands it out): the other version's close-tab
 * action, with CloseTabSerializer's elements in the mask order id, name, disabled, onLastTab, onExternalTab; only id
 * is required, the enums use the class's lazy child serializers.
 */
public final class StateSerializer implements GeneratedSerializer {
    /**
     * This is declared before the static block, so it is already set when the descriptor is built
     * from it; moving it below that block would pass null.
     */
    public static final StateSerializer instance = new StateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The elements get indices in the order they are added, and id is the only one marked not
        // optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("ColorPrefsState", instance, 5);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("onLastTab", true);
        builder.addElement("onExternalTab", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads ColorPrefsState's lazy serializer at this index, which is built on first use; only
     * indices 3 and 4 (the two enum kinds) are asked for here.
     */
    private static KSerializer child(int index) {
        return (KSerializer) ColorPrefsState.serializers[index].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array's order must match the descriptor's indices; name is wrapped as nullable
        // because it may be null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, child(3), child(4)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColorPrefsState value = (ColorPrefsState) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, value.id);
        // Optional elements are written only when forced or when they differ from the defaults the deserializing
        // constructor gives (null name, not disabled, NEW_TAB, NONE).
        if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
            // The nullable form lets a forced default write an explicit null for name.
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.disabled) {
            output.encodeBooleanElement(desc, 2, value.disabled);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.onLastTab != CloseTabKind.NEW_TAB) {
            output.encodeSerializableElement(desc, 3, child(3), value.onLastTab);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.onExternalTab != ExternalTabKind.NONE) {
            output.encodeSerializableElement(desc, 4, child(4), value.onExternalTab);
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
        CloseTabKind onLastTab = null;
        ExternalTabKind onExternalTab = null;
        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop.
        for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            if (index == 0) {
                id = input.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current name is passed as the old value, so if a duplicate name arrives, the
                // later one is kept.
                name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (index == 2) {
                disabled = input.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                onLastTab = (CloseTabKind) input.decodeSerializableElement(desc, 3, child(3), onLastTab);
                mask |= 8;
            } else if (index == 4) {
                onExternalTab = (ExternalTabKind) input.decodeSerializableElement(desc, 4, child(4), onExternalTab);
                mask |= 16;
            } else {
                // An index outside 0 to 4 cannot match the descriptor and fails the decode.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Unread elements keep their initial locals here (0, null, false, null, null). For
        // example, input with only id and onLastTab gives mask 1 | 8 = 9.
        return new ColorPrefsState(mask, id, name, disabled, onLastTab, onExternalTab);
    }
}
