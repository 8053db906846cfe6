/*
 * Kotlinx serialization serializer for VibrateAction with five elements: id, nullable name,
 * disabled flag, amplitude and haptics usage. The descriptor built in the static block fixes
 * element order and which elements are optional. deserialize accepts elements in whatever order
 * the decoder yields them and records each one seen in a bit mask passed to the VibrateAction
 * constructor; serialize always writes id but skips the other elements when they hold default
 * values. The two enum-like elements use lazily created serializers from
 * VibrateAction.CHILD_SERIALIZERS.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class VibrateActionSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as owner.
     */
    public static final VibrateActionSerializer INSTANCE = new VibrateActionSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 3 and 4 of the lazy array are read; their positions match descriptor element
        // indices 3 and 4.
        Lazy[] serializerArray = VibrateAction.CHILD_SERIALIZERS;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                (KSerializer) serializerArray[3].getValue(),
                (KSerializer) serializerArray[4].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder reader) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = reader.beginStructure(desc);
        Lazy[] serializers = VibrateAction.CHILD_SERIALIZERS;
        // Bit n is set when element n is decoded; for example, input holding only id and amplitude
        // gives 1 | 8 = 9.
        int mask = 0;
        boolean decoding = true;
        int id = 0;
        boolean disabled = false;
        String name = null;
        ReferenceStrength amplitude = null;
        HapticsUsage hapticsUsage = null;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // The decoder returns -1 once no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed back, so a repeated element is decoded against
                    // the earlier result.
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    break;
                case 2:
                    disabled = composite.decodeBooleanElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    amplitude = (ReferenceStrength) composite.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), amplitude);
                    mask |= 8;
                    break;
                case 4:
                    hapticsUsage = (HapticsUsage) composite.decodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), hapticsUsage);
                    mask |= 16;
                    break;
                // Any index outside 0 to 4 aborts the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so trailing decoder state is checked
        // first.
        composite.endStructure(desc);
        return new VibrateAction(mask, id, name, disabled, amplitude, hapticsUsage);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VibrateAction action = (VibrateAction) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = VibrateAction.CHILD_SERIALIZERS;
        // id is the only element marked required, so it is written unconditionally.
        composite.encodeIntElement(desc, 0, action.id);
        String type = action.name;
        // A null name is omitted from the output.
        if (type != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
        }
        boolean show = action.disabled;
        // disabled is written only when true, so false is left out.
        if (show) {
            composite.encodeBooleanElement(desc, 2, show);
        }
        boolean visible = composite.shouldEncodeElementDefault(desc, 3);
        ReferenceStrength family = action.amplitude;
        // Amplitude is written when the encoder asks for defaults or the value differs from
        // ReferenceStrength.DEFAULT; haptics usage follows the same rule below.
        if (visible || family != ReferenceStrength.DEFAULT) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), family);
        }
        boolean visible2 = composite.shouldEncodeElementDefault(desc, 4);
        HapticsUsage weight = action.hapticsUsage;
        if (visible2 || weight != HapticsUsage.DEFAULT) {
            composite.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), weight);
        }
        composite.endStructure(desc);
    }

    static {
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.VibrateAction", INSTANCE, 5);
        // The true flag marks an element as optional, so every element except id may be absent
        // from input.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("amplitude", true);
        builder.addElement("haptics_usage", true);
        descriptor = builder;
    }

    private static final SerialDescriptor descriptor;
}
