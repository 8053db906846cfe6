/*
 * Converts OpenUrlAction objects to and from a five-field structure: id, name, disabled, url and
 * target_tab. The static block builds the single instance and its descriptor, marking every field
 * optional except id. Decoding reads fields in whatever order the format gives and records which
 * ones arrived in a bit mask. The OpenUrlAction constructor receives that mask along with the
 * values. Encoding always writes id and leaves out the other fields when they hold their defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class OpenUrlActionSerializer implements GeneratedSerializer {

    public static final OpenUrlActionSerializer instance;
    private static final SerialDescriptor descriptor;

    static {

        OpenUrlActionSerializer actionSerializer = new OpenUrlActionSerializer();

        instance = actionSerializer;

        PluginGeneratedSerialDescriptor objectSerialDescriptor =
                new PluginGeneratedSerialDescriptor("jp.example.berrybrowser.actions.item.OpenUrlAction", actionSerializer, 5);

        // The order of the elements fixes the indices 0 to 4 used by deserialize and serialize;
        // changing it breaks both.
        objectSerialDescriptor.addElement("id", false);
        objectSerialDescriptor.addElement("name", true);
        objectSerialDescriptor.addElement("disabled", true);
        objectSerialDescriptor.addElement("url", true);
        objectSerialDescriptor.addElement("target_tab", true);

        descriptor = objectSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // The LoadType serializer is held lazily at index 4 of OpenUrlAction.serializers, matching
        // the target_tab element.
        Lazy lazy = OpenUrlAction.serializers[4];

        Object[] objects = new KSerializer[5];

        objects[0] = IntSerializer.INSTANCE;
        // Only name is declared nullable; url, disabled and target_tab are non-null values.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        objects[1] = nullableString;
        objects[2] = BooleanSerializer.INSTANCE;
        objects[3] = StringSerializer.INSTANCE;
        objects[4] = lazy.getValue();

        return (KSerializer[]) objects;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor objectSerialDescriptor = OpenUrlActionSerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(objectSerialDescriptor);
        Lazy lazy = OpenUrlAction.serializers[4];

        String name = null;
        // Bit n is set when index n was read. For example, id plus url gives 1 | 8 = 9. The mask
        // goes to the OpenUrlAction constructor.
        int bitMask = 0;
        // These starting values are placeholders for the fields that the mask marks as absent.
        int id = 0;
        boolean disabled = false;

        String url = null;
        LoadType loadType = null;
        boolean more = true;

        while (more) {

            // The loop ends when the decoder returns -1 (CompositeDecoder.DECODE_DONE); an index
            // outside 0 to 4 goes to throwUnknownField.
            int idx = compositeDecoder.decodeElementIndex(objectSerialDescriptor);

            if (idx == -1) {

                more = false;
            } else {

                if (idx != 0) {

                    if (idx != 1) {

                        if (idx != 2) {

                            if (idx != 3) {

                                if (idx == 4) {

                                    // The value read so far is passed in as the old value, so a
                                    // repeated field is decoded over what was read before.
                                    loadType = (LoadType) compositeDecoder.decodeSerializableElement(objectSerialDescriptor, 4, (KSerializer) lazy.getValue(), loadType);

                                    bitMask |= 0x10;
                                } else {

                                    ReportSubmitHandler.throwUnknownField(idx);

                                    return null;
                                }
                            } else {

                                url = compositeDecoder.decodeStringElement(objectSerialDescriptor, 3);

                                bitMask |= 8;
                            }
                        } else {

                            disabled = compositeDecoder.decodeBooleanElement(objectSerialDescriptor, 2);

                            bitMask |= 4;
                        }
                    } else {

                        // The name may be null in the input; it is still marked as read, with bit
                        // value 2.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(objectSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                        bitMask |= 2;
                    }
                } else {

                    id = compositeDecoder.decodeIntElement(objectSerialDescriptor, 0);

                    bitMask |= 1;
                }
            }
        }

        // endStructure must follow the loop so the decoder can finish the structure it began.
        compositeDecoder.endStructure(objectSerialDescriptor);

        return new OpenUrlAction(bitMask, id, name, disabled, url, loadType);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(Encoder encoder, Object object) {

        OpenUrlAction openUrlAction = (OpenUrlAction) object;

        SerialDescriptor objectSerialDescriptor = OpenUrlActionSerializer.descriptor;

        CompositeEncoder beginStructure = encoder.beginStructure(objectSerialDescriptor);

        Lazy lazy = OpenUrlAction.serializers[4];

        // id is written unconditionally because it is the one required element.
        beginStructure.encodeIntElement(objectSerialDescriptor, 0, openUrlAction.actionId);

        String name = openUrlAction.name;

        // A null name is left out, and it decodes back to the null starting value.
        if (name != null) {

            beginStructure.encodeNullableSerializableElement(objectSerialDescriptor, 1, StringSerializer.INSTANCE, name);
        }

        boolean disabled = openUrlAction.disabled;

        // Only true is written; false is the default and is left out.
        if (disabled) {

            beginStructure.encodeBooleanElement(objectSerialDescriptor, 2, disabled);
        }

        // Defaults are skipped unless the format asks for them.
        if (beginStructure.shouldEncodeElementDefault(objectSerialDescriptor, 3) || !Intrinsics.areEqual(openUrlAction.url, "")) {

            beginStructure.encodeStringElement(objectSerialDescriptor, 3, openUrlAction.url);
        }

        // target_tab is skipped when it is LoadType.CURRENT, the default, unless the format asks
        // for defaults. For example, an action with id 5, a null name, disabled false, an empty
        // url and CURRENT encodes only its id.
        if (beginStructure.shouldEncodeElementDefault(objectSerialDescriptor, 4) || openUrlAction.loadType != LoadType.CURRENT) {

            beginStructure.encodeSerializableElement(objectSerialDescriptor, 4, (KSerializer) lazy.getValue(), openUrlAction.loadType);
        }

        beginStructure.endStructure(objectSerialDescriptor);
    }
}
