/*
 * kotlinx.serialization serializer for PasteGoAction with four elements, where id is required and
 * name, disabled and load_type are optional. One descriptor is built in the static initializer and
 * shared by decoding, encoding and getDescriptor. deserialize collects element values and a
 * bitmask of which ones arrived, then passes both to the PasteGoAction constructor. serialize
 * always writes id and writes the other elements only under the conditions checked there.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PasteGoActionSerializer implements GeneratedSerializer {
    public static final PasteGoActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PasteGoActionSerializer pasteGoActionSerializer = new PasteGoActionSerializer();
        INSTANCE = pasteGoActionSerializer;
        // The element count 4 must match the addElement calls below, whose order gives the indices
        // 0 to 3 used by decode and encode.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.PasteGoAction", pasteGoActionSerializer, 4);
        // The second argument marks an element as optional, and id is the only element marked
        // false.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("disabled", true);
        descriptorBuilder.addElement("load_type", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow element order: int id, nullable string name, boolean disabled, and
        // the load type serializer read lazily from slot 3 of PasteGoAction.childSerializers.
        LazyValue[] lazyValueArr = PasteGoAction.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) lazyValueArr[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = PasteGoAction.childSerializers;
        String nullableSerializableElement = null;
        boolean booleanElement = false;
        LoadType loadType = null;
        int i = 0;
        // The loop runs until decodeElementIndex returns -1, which ends the structure, and
        // elements may arrive in any order.
        boolean z = true;
        // Bitmask of the elements seen, with 1 for id, 2 for name, 4 for disabled and 8 for
        // load_type. For example input holding only id and load_type gives 9, and elements never
        // seen keep 0, null or false in the locals.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // An index outside 0 to 3 goes to throwUnknownField, and decoding
                                // stops without building an object.
                                ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            loadType = (LoadType) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), loadType);
                            i2 |= 8;
                        } else {
                            booleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                            i2 |= 4;
                        }
                    } else {
                        // The value decoded so far is passed in, so a repeated element is decoded
                        // with the earlier value as its previous value.
                        nullableSerializableElement = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nullableSerializableElement);
                        i2 |= 2;
                    }
                } else {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure runs after the loop and before the object is built, so the decoder finishes
        // the structure first.
        beginStructure.endStructure(serialDescriptor);
        return new PasteGoAction(i2, i, nullableSerializableElement, booleanElement, loadType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasteGoAction pasteGoAction = (PasteGoAction) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = PasteGoAction.childSerializers;
        beginStructure.encodeIntElement(serialDescriptor, 0, pasteGoAction.actionId);
        String str = pasteGoAction.name;
        // A null name is left out of the output, and disabled is written only when true.
        if (str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        boolean z = pasteGoAction.disabled;
        if (z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, z);
        }
        // load_type is written when the format asks for defaults or when it is not CURRENT, so a
        // CURRENT value is otherwise left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || pasteGoAction.loadType != LoadType.CURRENT) {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), pasteGoAction.loadType);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
