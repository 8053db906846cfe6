/*
 * The serializer is a single instance that builds one shared four-element descriptor, which
 * getDescriptor and c() both return. childSerializers lists each element's serializer in index
 * order and takes the LoadType serializer from TranslateAction's lazy table. deserialize reads
 * elements in whatever order the decoder gives, records which ones it saw in a bit mask, and
 * passes that mask to TranslateAction's constructor, which fills in the rest. serialize always
 * writes id and writes the other three only when the format asks for defaults or the value differs
 * from its default.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the Java TranslateAction (ShowSearchBarSerializer's form, four elements): 0 id, 1 name,
 * 2 disabled, 3 loadType. Only id is required; the others are written when they differ from the
 * defaults its deserialization constructor fills back in (null, false, CURRENT).
 */
public final class TranslateActionSerializer implements GeneratedSerializer {

    /**
     * Static fields and blocks run in textual order, so INSTANCE is already set when the static
     * block below hands it to the descriptor.
     */
    public static final TranslateActionSerializer INSTANCE = new TranslateActionSerializer();
    /** The same instance under the name TranslateAction's deserialization constructor uses. */
    public static final TranslateActionSerializer instance = INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The element count is 4, and the order of the addElement calls gives the indices 0 to 3
        // that deserialize and serialize switch on.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.TranslateAction", INSTANCE, 4);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("loadType", true);
        descriptor = builder;
    }

    /** The action's descriptor, under the name its deserialization constructor asks for it by. */
    public final SerialDescriptor c() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TranslateAction has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3's serializer comes from the action's own lazy table, and the others are built
        // here. The array order must match the descriptor's element indices.
        Lazy[] serializers = TranslateAction.childSerializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                (KSerializer) serializers[3].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = TranslateAction.childSerializers;
        // Each decoded element sets its bit: id 1, name 2, disabled 4, loadType 8.
        int seen = 0;
        // These are only placeholders. The seen mask tells the constructor which ones were really
        // read; for example, input holding just id and disabled gives seen = 1 | 4 = 5, so name
        // and loadType get their defaults.
        int id = 0;
        String name = null;
        boolean disabled = false;
        LoadType loadType = null;
        boolean decoding = true;
        while (decoding) {
            // The decoder may return elements in any order or leave some out. A result of -1,
            // CompositeDecoder's done marker, ends the loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    disabled = composite.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    loadType = (LoadType) composite.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), loadType);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 throws instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop, so the decoder can check that its input
        // ended where it should.
        composite.endStructure(desc);
        return new TranslateAction(seen, id, name, disabled, loadType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TranslateAction action = (TranslateAction) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = TranslateAction.childSerializers;
        // id is the one required element, so it is written unconditionally.
        composite.encodeIntElement(desc, 0, action.id);
        // With a format that leaves out defaults, an action with name null, disabled false and
        // loadType CURRENT is written as id alone, and the default checks in deserialize restore
        // the rest.
        if (composite.shouldEncodeElementDefault(desc, 1) || action.name != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || action.disabled) {
            composite.encodeBooleanElement(desc, 2, action.disabled);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || action.loadType != LoadType.CURRENT) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), action.loadType);
        }
        composite.endStructure(desc);
    }
}
