/*
 * Converts a toolbar layout entry, made of an int position, an int priority and a boolean show, to
 * and from kotlinx.serialization formats. One descriptor, built once in the static block, names
 * the three elements and marks each optional. deserialize accepts elements in any order the
 * decoder reports them and records in a bit mask which ones arrived. serialize leaves out a field
 * when it holds its usual value, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LayoutEntrySerializer implements GeneratedSerializer {
    public static final LayoutEntrySerializer INSTANCE = new LayoutEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The string is the serial name formats see for the type, and 3 is the element count,
        // which has to agree with the three addElement calls; true marks each element optional, so
        // input may omit it.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.ToolbarLayoutAction.LayoutEntry", INSTANCE, 3);
        descriptorBuilder.addElement("position", true);
        descriptorBuilder.addElement("priority", true);
        descriptorBuilder.addElement("show", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start at 0, 0 and false. Bits 1, 2 and 4 of mask record that position, priority
        // and show were read, and LayoutEntry gets both the mask and the locals; for example,
        // input holding only show=false gives mask 4.
        int position = 0;
        int priority = 0;
        boolean show = false;
        int mask = 0;
        while (true) {
            int index = structDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                position = structDecoder.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                priority = structDecoder.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                show = structDecoder.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                // An index outside 0 to 2 goes to ReportSubmitHandler.throwUnknownField; return
                // null is reached only if that call returns.
                ReportSubmitHandler.throwUnknownField(index);
                return null;
            }
        }
        structDecoder.endStructure(serialDescriptor);
        return new LayoutEntry(mask, position, priority, show);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LayoutEntry layoutEntry = (LayoutEntry) obj;
        boolean show = layoutEntry.show;
        int priority = layoutEntry.priority;
        int position = layoutEntry.position;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structEncoder = encoder.beginStructure(serialDescriptor);
        // Each field is skipped when it equals -1, 1 or true respectively, unless
        // shouldEncodeElementDefault asks for it. For example, position -1, priority 3 and show
        // true writes only priority.
        if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || position != -1) {
            structEncoder.encodeIntElement(serialDescriptor, 0, position);
        }
        if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || priority != 1) {
            structEncoder.encodeIntElement(serialDescriptor, 1, priority);
        }
        if (structEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !show) {
            structEncoder.encodeBooleanElement(serialDescriptor, 2, show);
        }
        structEncoder.endStructure(serialDescriptor);
    }
}
