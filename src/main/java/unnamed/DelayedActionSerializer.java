// DelayedAction's generated serializer, in no file (DelayedAction's deserialization constructor names it): elements
// id (required), name, disabled, delay and action, as DelayedAction's mask constructor reads them back.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Singleton: INSTANCE is handed to the descriptor builder as its owning serializer, and the
 * companion's serializer() returns it.
 */
public final class DelayedActionSerializer implements GeneratedSerializer {
    public static final DelayedActionSerializer INSTANCE = new DelayedActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The five elements have fixed indexes 0 to 4, the same ones that deserialize switches on,
        // serialize writes and childSerializers lists.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.DelayedAction", INSTANCE, 5);
        // Only id is marked non-optional; the other four may be absent from the input, and their
        // mask bits then stay clear.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("delay", true);
        builder.addElement("action", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each decoded element sets its own bit: id 1, name 2, disabled 4, delay 8, action 16. For
        // example, input holding only id and delay yields mask 9, which tells the constructor
        // which values were present.
        int mask = 0;
        int id = 0;
        String name = null;
        boolean disabled = false;
        long delay = 0L;
        Action action = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE: no elements remain, so the loop stops and the
            // structure is closed.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current name is passed as the previous value, so a repeated key is
                    // decoded with the earlier value available.
                    name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    break;
                case 2:
                    disabled = input.decodeBooleanElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    delay = input.decodeLongElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    // The action is polymorphic, so IdPolymorphicSerializer picks the concrete
                    // type. The result is cast to BaseAction for the constructor, so an Action
                    // that is not a BaseAction fails with ClassCastException.
                    action = (Action) input.decodeSerializableElement(desc, 4, IdPolymorphicSerializer.INSTANCE, action);
                    mask |= 16;
                    break;
                default:
                    // Any index beyond 4 does not match the descriptor, and decoding stops with
                    // this exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DelayedAction(mask, id, name, disabled, delay, (BaseAction) action);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes. Only name is wrapped as nullable, matching its
        // nullable decode and encode.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IdPolymorphicSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DelayedAction action = (DelayedAction) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, action.id);
        // Optional elements are written only when the format asks for defaults or the value
        // differs from its default: name non-null, disabled true, delay not 1000, action unequal
        // to ColorSchemeHolder.lookup(0).
        if (output.shouldEncodeElementDefault(desc, 1) || action.name != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action.name);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || action.disabled) {
            output.encodeBooleanElement(desc, 2, action.disabled);
        }
        // For example, a delay of 1000 is omitted unless defaults are encoded, while a delay of
        // 500 is always written.
        if (output.shouldEncodeElementDefault(desc, 3) || action.delay != 1000L) {
            output.encodeLongElement(desc, 3, action.delay);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(action.action, ColorSchemeHolder.lookup(0))) {
            output.encodeSerializableElement(desc, 4, IdPolymorphicSerializer.INSTANCE, action.action);
        }
        output.endStructure(desc);
    }
}
