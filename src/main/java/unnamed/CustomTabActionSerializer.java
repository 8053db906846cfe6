/*
 * kotlinx.serialization serializer for CustomTabAction, a structure of seven elements. The element
 * indices 0 to 6 are shared by the descriptor, childSerializers and both codec methods.
 * deserialize accepts elements in whatever order the decoder yields them, records which ones
 * appeared in a bit mask, and passes that mask with the values to the CustomTabAction constructor.
 * serialize writes id every time and writes each other element only when its value passes the
 * check for that element.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CustomTabActionSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the static block registers it as the serializer owning the
     * descriptor.
     */
    public static final CustomTabActionSerializer INSTANCE = new CustomTabActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 7 must equal the number of addElement calls below, and the order of those calls
        // fixes each element's index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.CustomTabAction", INSTANCE, 7);
        // false marks id as required; every later element passes true, which declares it optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("disabled", true);
        serialDescriptor.addElement("new_window", true);
        serialDescriptor.addElement("app_theme", true);
        serialDescriptor.addElement("ephemeral", true);
        serialDescriptor.addElement("package_name", true);
        descriptor = serialDescriptor;
    }

    /**
     * Index i of the returned array is the serializer for element i: id is an int, name and
     * package_name are wrapped as nullable strings, and indices 2 to 5 are booleans.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer packageNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = nameSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[2] = booleanSerializer;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = packageNameSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CustomTabActionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Loop flag that stays nonzero until the decoder reports the end of the structure.
        int reading = 1;
        // Bit i is set when element i was read. For example, input holding only id and ephemeral
        // gives 1 | 0x20 = 0x21.
        int mask = 0;
        int id = 0;
        // These locals start at false, 0 and null, and keep those values for any element the input
        // omits.
        boolean disabled = false;
        boolean newWindow = false;
        boolean appTheme = false;
        boolean ephemeral = false;
        String name = null;
        String packageName = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index, and it ends the loop.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // The name read so far is passed as the old value for the nullable decode.
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    continue;
                case 2:
                    disabled = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    newWindow = composite.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    appTheme = composite.decodeBooleanElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    ephemeral = composite.decodeBooleanElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    packageName = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, packageName);
                    mask |= 0x40;
                    continue;
                // Any index outside 0 to 6 goes to ReportSubmitHandler.throwUnknownField; the null
                // return is reached only if that call returns.
                default:
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new CustomTabAction(mask, id, name, disabled, newWindow, appTheme, ephemeral, packageName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CustomTabAction action = (CustomTabAction) value;
        SerialDescriptor descriptor = CustomTabActionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // id is written unconditionally, in line with its required status in the descriptor.
        composite.encodeIntElement(descriptor, 0, action.id);
        String name = action.name;
        // name is written only when it is non-null, and disabled below only when it is true;
        // neither of them consults shouldEncodeElementDefault.
        if (name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }
        boolean disabled = action.disabled;
        if (disabled) {
            composite.encodeBooleanElement(descriptor, 2, disabled);
        }
        // Only values that differ from the defaults are written unless defaults are requested
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !action.newWindow) {
            // new_window is written when it is false, the reverse of app_theme and ephemeral,
            // which are written when they are true.
            composite.encodeBooleanElement(descriptor, 3, action.newWindow);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || action.appTheme) {
            composite.encodeBooleanElement(descriptor, 4, action.appTheme);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || action.ephemeral) {
            composite.encodeBooleanElement(descriptor, 5, action.ephemeral);
        }
        // When defaults are requested, a null package_name is still written, through the nullable
        // path.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || action.packageName != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, action.packageName);
        }
        composite.endStructure(descriptor);
    }
}
