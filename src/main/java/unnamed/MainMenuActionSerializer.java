/*
 * kotlinx.serialization serializer for MainMenuAction with five elements, in order: id, name,
 * disabled, position_portrait and position_landscape. Only id is declared required. serialize
 * always writes id and skips the other elements while they hold default values. deserialize reads
 * elements in whatever order the decoder reports them and records which ones appeared in a bit
 * mask. It then passes that mask to the MainMenuAction constructor together with the decoded
 * values.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class MainMenuActionSerializer implements GeneratedSerializer {
    public static final MainMenuActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MainMenuActionSerializer mainMenuActionSerializer = new MainMenuActionSerializer();
        INSTANCE = mainMenuActionSerializer;
        // The serial name and the order of addElement calls fix the indices 0 to 4 used by
        // serialize, deserialize and childSerializers; a true flag marks an element optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.MainMenuAction", mainMenuActionSerializer, 5);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("position_portrait", true);
        builder.addElement("position_landscape", true);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices declared in the descriptor, since the
        // framework pairs them by position.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, nullableString, BooleanSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MainMenuAction value = (MainMenuAction) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, value.menuId);
        String name = value.name;
        // A null name and a false disabled flag are never written, whatever the encoder's
        // settings; only the two positions consult shouldEncodeElementDefault.
        if (name != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
        }
        boolean disabled = value.disabled;
        if (disabled) {
            output.encodeBooleanElement(desc, 2, disabled);
        }
        // A position is written when it is non-zero, or whenever output.shouldEncodeElementDefault(desc, 3) returns true.
        if (output.shouldEncodeElementDefault(desc, 3) || value.positionPortrait != 0) {
            output.encodeIntElement(desc, 3, value.positionPortrait);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.positionLandscape != 0) {
            output.encodeIntElement(desc, 4, value.positionLandscape);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        boolean disabled = false;
        boolean reading = true;
        // Bit flags of the elements that were present in the input
        int mask = 0;
        int id = 0;
        int positionPortrait = 0;
        int positionLandscape = 0;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeIntElement(desc, 0);
                    // Each element sets its own bit: input containing only id and
                    // position_landscape ends with mask 1 | 16 = 17.
                    mask |= 1;
                } else if (index == 1) {
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                } else if (index == 2) {
                    disabled = composite.decodeBooleanElement(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    positionPortrait = composite.decodeIntElement(desc, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than 0 to 4 is rejected with an exception rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    positionLandscape = composite.decodeIntElement(desc, 4);
                    mask |= 16;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Elements absent from the input keep the local defaults set above (null, false, 0), and
        // their bits stay clear in mask.
        return new MainMenuAction(mask, id, name, disabled, positionPortrait, positionLandscape);
    }
}
