/*
 * Encodes and decodes LaunchAction with kotlinx.serialization as a structure of four elements: id,
 * name, disabled and component. The static descriptor fixes the element order. childSerializers
 * gives each element's serializer in that same order, and deserialize and serialize both address
 * elements by those indices. Only id is required in input; on output, name and component are
 * skipped when null and disabled when false, except as noted for component.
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

public final class LaunchActionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor receives this instance and not null.
     */
    public static final LaunchActionSerializer instance = new LaunchActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.exampledev.berrybrowser.actions.item.LaunchAction", instance, 4);
        // The second argument marks an element optional: id must be present, while the other three
        // may be absent.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("component", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer strings = StringSerializer.INSTANCE;
        KSerializer nullableName = BuiltinSerializersKt.getNullable(strings);
        KSerializer nullableComponent = BuiltinSerializersKt.getNullable(strings);
        // The order must match the descriptor's element indices 0 to 3.
        return new KSerializer[]{IntSerializer.INSTANCE, nullableName, BooleanSerializer.INSTANCE, nullableComponent};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LaunchActionSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        int reading = 1;
        // One bit for each element seen: 1 for id, 2 for name, 4 for disabled, 8 for component.
        // Input carrying only id and disabled gives a mask of 5, and the mask goes to LaunchAction
        // with the values.
        int mask = 0;
        int id = 0;
        boolean disabled = false;
        String name = null;
        String component = null;
        while (reading != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; elements may arrive in any
            // order.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0 to 3 goes to throwUnknownField.
                                ReportSubmitHandler.throwUnknownField(index);
                                return null;
                            }
                            // The previous value is passed in, so a repeated key is decoded with
                            // the earlier value available.
                            component = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, component);
                            mask |= 8;
                        } else {
                            disabled = structure.decodeBooleanElement(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        name = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                    }
                } else {
                    id = structure.decodeIntElement(descriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        structure.endStructure(descriptor);
        return new LaunchAction(mask, id, name, disabled, component);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LaunchAction action = (LaunchAction) value;
        SerialDescriptor descriptor = LaunchActionSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);

        // id is always written.
        structure.encodeIntElement(descriptor, 0, action.id);
        String name = action.name;
        // name and disabled are written only when non-null or true, even if the format asks for
        // defaults.
        if (name != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }

        boolean disabled = action.disabled;
        if (disabled) {
            structure.encodeBooleanElement(descriptor, 2, disabled);
        }

        // component is written when the format asks for defaults or when it is non-null; with
        // defaults on, a null component is written as an explicit null.
        if (structure.shouldEncodeElementDefault(descriptor, 3) || action.component != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, action.component);
        }

        structure.endStructure(descriptor);
    }
}
