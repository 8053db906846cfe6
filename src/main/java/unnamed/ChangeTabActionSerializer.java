/*
 * Reads and writes ChangeTabAction through kotlinx.serialization as a four-element structure of
 * id, name, disabled and loop_tab. The static block builds the one descriptor that deserialize,
 * serialize and getDescriptor all use, and childSerializers gives one serializer per element in
 * the same index order. deserialize records in a bit mask which elements it met and hands that
 * mask, with the values, to ChangeTabAction's constructor. serialize always writes id, and leaves
 * name out when it is null and disabled out when it is false.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTabActionSerializer implements GeneratedSerializer {
    public static final ChangeTabActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChangeTabActionSerializer changeTabActionSerializer = new ChangeTabActionSerializer();
        INSTANCE = changeTabActionSerializer;
        // The count 4 must match the four addElement calls. Each element's index is the order it
        // is added in, and both the index checks in deserialize and the indices passed in
        // serialize rely on that order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.ChangeTabAction", changeTabActionSerializer, 4);
        // Only id is added with optional set to false, so it is the one element the format treats
        // as required.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("loop_tab", true);
        descriptor = builder;
    }

    public final Object deserialize(Decoder decoder) {
        int mask = 0;
        SerialDescriptor desc = descriptor;
        // All element reads go through this decoder. It is closed by endStructure only after the
        // loop ends normally.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        String name = null;
        int id = 0;
        boolean disabled = false;
        boolean loopTab = false;
        boolean reading = true;

        while (reading) {
            // A return of -1 ends the loop. Other indices may come in any order, and a repeated
            // index overwrites the earlier value while its mask bit stays set.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeIntElement(desc, 0);
                // The bits are id 1, name 2, disabled 4 and loop_tab 8. Input holding only id and
                // loop_tab leaves the mask at 1 | 8 = 9, and the elements not read keep the local
                // defaults set above.
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The current name goes in as the previous value, and the decoded result may be
                // null.
                String decoded = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
                name = decoded;
            } else if (decodeElementIndex == 2) {
                disabled = beginStructure.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                loopTab = beginStructure.decodeBooleanElement(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 ends decoding with this exception, before endStructure
                // runs and before any object is built.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }

        beginStructure.endStructure(desc);
        return new ChangeTabAction(mask, id, name, disabled, loopTab);
    }

    /**
     * The array order must match the descriptor's indices 0 to 3. name is wrapped as nullable
     * because null is a valid value for it.
     */
    public final KSerializer[] childSerializers() {
        KSerializer nullableName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableName, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ChangeTabAction changeTabAction = (ChangeTabAction) obj;
        // A null value fails here, before the encoder's structure is begun.
        Intrinsics.checkNotNullParameter(changeTabAction, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // id is written every time, matching its required flag in the descriptor.
        structure.encodeIntElement(desc, 0, changeTabAction.id);
        String name = changeTabAction.name;
        // A null name is left out rather than written as null, so decoding the output gives a null
        // name again.
        if (name != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
        }
        boolean disabled = changeTabAction.disabled;
        // false is never written here, and shouldEncodeElementDefault is not consulted, unlike
        // loop_tab below.
        if (disabled) {
            structure.encodeBooleanElement(desc, 2, disabled);
        }
        // loop_tab defaults to true, so it is only written when it differs or defaults are encoded
        if (structure.shouldEncodeElementDefault(desc, 3) || !changeTabAction.loopTab) {
            structure.encodeBooleanElement(desc, 3, changeTabAction.loopTab);
        }
        structure.endStructure(desc);
    }
}
