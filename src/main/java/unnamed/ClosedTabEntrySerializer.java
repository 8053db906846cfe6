/*
 * Converts a closed-tab record to and from a two-element kotlinx.serialization structure: an int
 * named index at element 0 and a nested entry at element 1, handled by TabEntrySerializer. One
 * shared INSTANCE owns a descriptor built once in the static block. childSerializers, serialize
 * and deserialize all address elements by these positions, so they must change together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClosedTabEntrySerializer implements GeneratedSerializer {
    public static final ClosedTabEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ClosedTabEntrySerializer serializer = new ClosedTabEntrySerializer();
        INSTANCE = serializer;

        // The builder takes the serializer as its owner, which is why INSTANCE is created first;
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.tab_impl.ClosedTabEntry", serializer, 2);
        builder.addElement("index", false);
        builder.addElement("entry", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the element indexes: the int serializer for 0, the entry
        // serializer for 1.
        return new KSerializer[]{IntSerializer.INSTANCE, TabEntrySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        int index = 0;
        EntryPayload payload = null;
        // Bit 1 records that index was read and bit 2 that entry was; a stream holding only index
        // ends with mask 1, and the constructor receives that mask along with the values.
        int mask = 0;
        boolean running = true;

        while (running) {
            int i = input.decodeElementIndex(desc);
            if (i == -1) {
                running = false;
            } else if (i == 0) {
                index = input.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (i == 1) {
                payload = (EntryPayload) input.decodeSerializableElement(desc, 1, TabEntrySerializer.INSTANCE, payload);
                mask |= 2;
            } else {
                // Indexes other than 0, 1 and the end marker -1 go to throwUnknownField; the null
                // return only matters if that call comes back.
                ReportSubmitHandler.throwUnknownField(i);
                return null;
            }
        }

        input.endStructure(desc);
        return new ClosedTabEntry(mask, index, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClosedTabEntry obj = (ClosedTabEntry) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, obj.index);
        output.encodeSerializableElement(desc, 1, TabEntrySerializer.INSTANCE, obj.entry);
        output.endStructure(desc);
    }
}
