/*
 * Converts CapacityHint objects to and from kotlinx.serialization structures with four required
 * elements: ids, parsingEntries, indexingEntries and indexSet. The first three use list
 * serializers taken lazily from CapacityHint.childSerializers, and the fourth uses
 * IndexSetSerializer. serialize writes all four in index order. deserialize accepts them in
 * whatever order the decoder reports, records which ones arrived in a bitmask and hands that mask
 * to the CapacityHint constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class CapacityHintSerializer implements GeneratedSerializer {
    public static final CapacityHintSerializer INSTANCE;
    /**
     * Shared by serialize, deserialize and getDescriptor; element indices 0 to 3 follow the order
     * of the addElement calls.
     */
    private static final SerialDescriptor descriptor;

    static {
        CapacityHintSerializer capacityHintSerializer = new CapacityHintSerializer();
        INSTANCE = capacityHintSerializer;
        // The element count of 4 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.adblocker.model.CapacityHint", capacityHintSerializer, 4);
        // The false argument is isOptional, so every element is declared required.
        pluginGeneratedSerialDescriptor.addElement("ids", false);
        pluginGeneratedSerialDescriptor.addElement("parsingEntries", false);
        pluginGeneratedSerialDescriptor.addElement("indexingEntries", false);
        pluginGeneratedSerialDescriptor.addElement("indexSet", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = CapacityHint.childSerializers;
        // Order must match element indices 0 to 3, because the runtime pairs each serializer with
        // the element at the same position.
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), (KSerializer) lazyValueArr[1].getValue(), (KSerializer) lazyValueArr[2].getValue(), IndexSetSerializer.INSTANCE};
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = CapacityHint.childSerializers;
        List list = null;
        List list2 = null;
        IndexSet indexSet = null;
        List list3 = null;
        // Keeps the loop running until decodeElementIndex returns -1, which CompositeDecoder uses
        // to signal that no elements remain.
        boolean z = true;
        // Bitmask of elements seen: bit value 1 for ids, 2 for parsingEntries, 4 for
        // indexingEntries, 8 for indexSet; e.g. input holding only ids and indexSet leaves i at 1
        // | 8 = 9.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed back as the previous value, so a repeated element is
                // given what was already decoded instead of starting from null.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), list);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), list3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                indexSet = (IndexSet) beginStructure.decodeSerializableElement(serialDescriptor, 3, IndexSetSerializer.INSTANCE, indexSet);
                i |= 8;
            } else {
                // Any index other than -1 through 3 is handed to throwUnknownField.
                ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        // endStructure has to follow the loop so the decoder can close the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes indexingEntries (list3) before indexSet, which differs from the
        // variable declaration order above.
        return new CapacityHint(i, list, list2, list3, indexSet);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        CapacityHint value = (CapacityHint) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = CapacityHint.childSerializers;
        // All four elements are written unconditionally and in index order, matching the required
        // flags in the descriptor.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), value.ids);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), value.parsingEntries);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), value.indexingEntries);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, IndexSetSerializer.INSTANCE, value.indexSet);
        beginStructure.endStructure(serialDescriptor);
    }
}
