package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Element indexes 0–4 must agree across the descriptor, getChildren, deserialize and serialize.
 */
public final class DialogActionSerializer implements HierarchicalDescriptor {
    public static final DialogActionSerializer INSTANCE = new DialogActionSerializer();
    private static final SchemaNode descriptor;

    static {
        // The count 5 must match the addElement calls; the second argument marks optional
        // elements, so only id is required.
        SerialClassDescBuilder builder = new SerialClassDescBuilder("jp.example.berrybrowser.actions.item.DialogAction", INSTANCE, 5);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("text", true);
        builder.addElement("action", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        SchemaNode serialDescriptor = getDescriptor();
        FieldReader input = decoder.readDescriptor(serialDescriptor);
        boolean running = true;
        // Bit n is set when element n is read: id and text alone give 1 | 8 = 9.
        int mask = 0;
        String name = null;
        int id = 0;
        boolean disabled = false;
        String text = null;
        ActionItem action = null;
        while (running) {
            int index = input.nextIndex(serialDescriptor);
            // -1 marks the end of the input object.
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // Any index outside 0–4 is rejected rather than skipped.
                                throw new UnknownFieldException(index);
                            }
                            // A repeated element overwrites the earlier value and sets the same
                            // bit again.
                            action = (ActionItem) input.readElement(serialDescriptor, 4, NothingSerializer2.INSTANCE, action);
                            mask |= 16;
                        } else {
                            text = (String) input.readNullableElement(serialDescriptor, 3, StringCodec.INSTANCE, text);
                            mask |= 8;
                        }
                    } else {
                        disabled = input.readBoolean(serialDescriptor, 2);
                        mask |= 4;
                    }
                } else {
                    name = (String) input.readNullableElement(serialDescriptor, 1, StringCodec.INSTANCE, name);
                    mask |= 2;
                }
            } else {
                id = input.readInt(serialDescriptor, 0);
                mask |= 1;
            }
        }
        input.finish(serialDescriptor);
        // Fields never read keep the local defaults here: 0, null or false.
        return new DialogAction(mask, id, name, disabled, text, action);
    }

    @Override
    public final SchemaNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerialCodec[] getChildren() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        StringCodec stringCodec2 = StringCodec.INSTANCE;
        // Order follows the element indexes; name and text are nullable strings.
        return new SerialCodec[]{IntCodec.INSTANCE, DocumentFileBase.nullable(stringCodec), BooleanCodec.INSTANCE, DocumentFileBase.nullable(stringCodec2), NothingSerializer2.INSTANCE};
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        SchemaNode serialDescriptor = getDescriptor();
        ValueWriter output = encoder.begin(serialDescriptor);
        // id is always written; name only when non-null and disabled only when true, even if the
        // encoder asks for defaults.
        output.writeInt(0, dialogAction.id, serialDescriptor);
        if (dialogAction.name != null) {
            output.writeNullableElement(serialDescriptor, 1, StringCodec.INSTANCE, dialogAction.name);
        }
        if (dialogAction.disabled) {
            output.writeBoolean(serialDescriptor, 2, dialogAction.disabled);
        }
        // text and action are also written when the encoder asks for defaults; otherwise action is
        // written only when it differs from ColorSchemeHolder.lookup(0).
        if (output.shouldWriteDefaults(serialDescriptor) || dialogAction.text != null) {
            output.writeNullableElement(serialDescriptor, 3, StringCodec.INSTANCE, dialogAction.text);
        }
        if (output.shouldWriteDefaults(serialDescriptor) || !CompatHelper.areEqual(dialogAction.action, ColorSchemeHolder.lookup(0))) {
            output.writeElement(serialDescriptor, 4, NothingSerializer2.INSTANCE, dialogAction.action);
        }
        output.finish(serialDescriptor);
    }
}
