/*
 * Converts DialogAction objects to and from kotlinx.serialization formats, using a five-element
 * descriptor: id, name, disabled, text and action. Decoding reads elements in whatever order the
 * format yields them and builds a bitmask of the ones it saw, which is handed to the DialogAction
 * constructor together with the values. Encoding always writes id but writes the other four
 * elements only when they differ from their defaults, unless the encoder asks for defaults on text
 * and action. The element indices 0 to 4 must stay the same in the descriptor, both loops and
 * childSerializers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class DialogActionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor builder below.
     */
    public static final DialogActionSerializer INSTANCE = new DialogActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.example.berrybrowser.actions.item.DialogAction", INSTANCE, 5);
        // The second argument marks an element optional; only id is required, and the other four
        // may be missing from the input.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("text", true);
        builder.addElement("action", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Each decoded element sets one bit: id 1, name 2, disabled 4, text 8, action 16; e.g.
        // input holding only id and text gives 1|8 = 9.
        int mask = 0;
        String name = null;
        int id = 0;
        boolean disabled = false;
        String text = null;
        Action action = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // An index outside 0 to 4 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            // The earlier value is passed in so the decoder can merge into it if
                            // the element appears more than once.
                            action = (Action) input.decodeSerializableElement(serialDescriptor, 4, IdPolymorphicSerializer.INSTANCE, action);
                            mask |= 16;
                        } else {
                            text = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                            mask |= 8;
                        }
                    } else {
                        disabled = input.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                    }
                } else {
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                }
            } else {
                id = input.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // Absent elements still hold the null, 0 or false starting values here; the mask lets the
        // constructor tell them apart from decoded ones.
        return new DialogAction(mask, id, name, disabled, text, action);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        StringSerializer stringCodec2 = StringSerializer.INSTANCE;
        // The order must match the element indices; name and text are wrapped as nullable strings,
        // while action uses IdPolymorphicSerializer directly.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringCodec), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringCodec2), IdPolymorphicSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, dialogAction.id);
        // A null name and a false disabled are skipped even when the encoder is set to encode
        // defaults, because shouldEncodeElementDefault is not checked here.
        if (dialogAction.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, dialogAction.name);
        }
        if (dialogAction.disabled) {
            output.encodeBooleanElement(serialDescriptor, 2, dialogAction.disabled);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || dialogAction.text != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dialogAction.text);
        }
        // action is compared with ColorSchemeHolder.lookup(0) using a null-tolerant equals; an
        // equal value is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(dialogAction.action, ColorSchemeHolder.lookup(0))) {
            output.encodeSerializableElement(serialDescriptor, 4, IdPolymorphicSerializer.INSTANCE, dialogAction.action);
        }
        output.endStructure(serialDescriptor);
    }
}
