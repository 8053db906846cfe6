// ToastAction's kotlinx serializer (its seen-mask constructor names it), element for element as NavLockActionSerializer
// is for the same (id, name, disabled, ...) shape; the fourth element is the nullable toast text.
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ToastActionSerializer implements GeneratedSerializer {
    public static final ToastActionSerializer INSTANCE = new ToastActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 4 must equal the number of addElement calls. The order here fixes indices 0 to 3,
        // which deserialize, serialize and getChildren all rely on.
        PluginGeneratedSerialDescriptor serialClassDescBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.ToastAction", INSTANCE, 4);
        // id is the only element added with false and the only one serialize always writes.
        serialClassDescBuilder.addElement("id", false);
        serialClassDescBuilder.addElement("name", true);
        serialClassDescBuilder.addElement("disabled", true);
        serialClassDescBuilder.addElement("text", true);
        descriptor = serialClassDescBuilder;
    }

    @Override // unnamed.HierarchicalDescriptor
    public final Object deserialize(Decoder valueReader) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueReader.beginStructure(serialDescriptor);
        int id = 0;
        boolean disabled = false;
        boolean reading = true;
        // One bit per element read: 1 id, 2 name, 4 disabled, 8 text. Reading only id and
        // name gives 3, and absent elements keep the defaults above.
        int mask = 0;
        String name = null;
        String text = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; any index outside -1 to 3 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                disabled = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                mask |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ToastAction(mask, id, name, disabled, text);
    }

    @Override // unnamed.HierarchicalDescriptor
    public final KSerializer[] childSerializers() {
        // Order must follow the element indices; slot 1 is nullable because name may be null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // unnamed.HierarchicalDescriptor
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.HierarchicalDescriptor
    public final void serialize(Encoder encoder, Object obj) {
        ToastAction value = (ToastAction) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
        String name = value.name;
        // A null name and a false disabled are never written, leaving deserialize to fall back on
        // its defaults.
        if (name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        boolean disabled = value.disabled;
        if (disabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, disabled);
        }
        // A null text is not written; deserialize then leaves it null.
        String text = value.text;
        if (text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
