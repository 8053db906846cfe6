package unnamed;

public final class LaunchActionSerializer implements ClassSerializer {
    public static final LaunchActionSerializer instance = new LaunchActionSerializer();
    private static final ElementDescriptor descriptor;

    static {
        // Element indices 0 to 3 are id, name, disabled and component. Only id is marked required.
        // The order must match childSerializers and the indices used in deserialize and serialize.
        DescriptorBuilder builder = new DescriptorBuilder("jp.exampledev.berrybrowser.actions.item.LaunchAction", instance, 4);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("component", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The array order follows the element indices, and name and component accept null.
        StringValueSerializer strings = StringValueSerializer.instance;
        ValueSerializer nullableName = SerializerUtils.nullable(strings);
        ValueSerializer nullableComponent = SerializerUtils.nullable(strings);
        return new ValueSerializer[]{IntValueSerializer.instance, nullableName, BooleanValueSerializer.instance, nullableComponent};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDescriptor descriptor = LaunchActionSerializer.descriptor;
        StructureDecoder structure = decoder.begin(descriptor);
        // Bit n of the mask is set once element n is read, e.g. id and disabled only give mask 5.
        // LaunchAction gets the mask to tell present fields from absent ones.
        int reading = 1;
        int mask = 0;
        int id = 0;
        boolean disabled = false;
        String name = null;
        String component = null;
        while (reading != 0) {
            int index = structure.nextIndex(descriptor);
            // -1 ends the structure; any index above 3 throws as an unknown field.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                ReportSubmitHandler.throwUnknownField(index);
                                return null;
                            }
                            component = (String) structure.readNullable(descriptor, 3, StringValueSerializer.instance, component);
                            mask |= 8;
                        } else {
                            disabled = structure.readBoolean(descriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        name = (String) structure.readNullable(descriptor, 1, StringValueSerializer.instance, name);
                        mask |= 2;
                    }
                } else {
                    id = structure.readInt(descriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        structure.end(descriptor);
        return new LaunchAction(mask, id, name, disabled, component);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LaunchAction action = (LaunchAction) value;
        ElementDescriptor descriptor = LaunchActionSerializer.descriptor;
        ValueEncoder structure = encoder.begin(descriptor);

        // The id is always written. Name is written only when non-null and disabled only when
        // true. Component is written when non-null or when the encoder asks for defaults.
        structure.writeInt(0, action.id, descriptor);
        String name = action.name;
        if (name != null) {
            structure.writeNullable(descriptor, 1, StringValueSerializer.instance, name);
        }

        boolean disabled = action.disabled;
        if (disabled) {
            structure.writeBoolean(descriptor, 2, disabled);
        }

        if (structure.encodeDefaults() || action.component != null) {
            structure.writeNullable(descriptor, 3, StringValueSerializer.instance, action.component);
        }

        structure.end();
    }
}
