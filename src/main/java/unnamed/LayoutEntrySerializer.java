package unnamed;

public final class LayoutEntrySerializer implements StructSerializer {
    public static final LayoutEntrySerializer INSTANCE = new LayoutEntrySerializer();
    private static final StructDescriptor descriptor;

    static {
        // Element order fixes the indices 0, 1 and 2 that deserialize and serialize use.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("jp.prideto.berrybrowser.actions.item.ToolbarLayoutAction.LayoutEntry", INSTANCE, 3);
        descriptorBuilder.addElement("position", true);
        descriptorBuilder.addElement("priority", true);
        descriptorBuilder.addElement("show", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{
                IntValueSerializer.INSTANCE,
                IntValueSerializer.INSTANCE,
                BooleanValueSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDescriptor = descriptor;
        StructDecoder structDecoder = decoder.beginStructure(serialDescriptor);
        int position = 0;
        int priority = 0;
        boolean show = false;
        // Bit 1 marks position, 2 marks priority and 4 marks show. With only priority present the
        // mask is 2, and LayoutEntry receives it along with the values.
        int mask = 0;
        while (true) {
            int index = structDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the structure. Unknown indices go to throwUnknownField.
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
                ReportSubmitHandler.throwUnknownField(index);
                return null;
            }
        }
        structDecoder.endStructure(serialDescriptor);
        return new LayoutEntry(mask, position, priority, show);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LayoutEntry layoutEntry = (LayoutEntry) obj;
        boolean show = layoutEntry.show;
        int priority = layoutEntry.priority;
        int position = layoutEntry.position;
        StructDescriptor serialDescriptor = descriptor;
        ValueEncoder structEncoder = encoder.beginStructure(serialDescriptor);
        // Values equal to the defaults (position -1, priority 1, show true) are left out unless
        // the encoder asks for defaults. An entry of -1, 1, true writes no elements.
        if (structEncoder.shouldEncodeDefaults() || position != -1) {
            structEncoder.encodeIntElement(0, position, serialDescriptor);
        }
        if (structEncoder.shouldEncodeDefaults() || priority != 1) {
            structEncoder.encodeIntElement(1, priority, serialDescriptor);
        }
        if (structEncoder.shouldEncodeDefaults() || !show) {
            structEncoder.encodeBooleanElement(serialDescriptor, 2, show);
        }
        structEncoder.endStructure();
    }
}
