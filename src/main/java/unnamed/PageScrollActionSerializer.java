/*
 * Converts PageScrollAction to and from kotlinx.serialization elements through one descriptor,
 * which the static block builds once and both directions share. The index of each addElement call
 * is the index that the decode switch and the encode calls use, so all three must stay in step.
 * Decoding accepts elements in any order, records which ones arrived in a bitmask and leaves
 * construction, defaults included, to the action's constructor. Encoding always writes id and
 * skips every other element at its default unless the format asks for defaults.
 */
package unnamed;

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
 * Serializer for the Java PageScrollAction (ShowSearchBarSerializer's form, seven elements): 0 id
 * (pageId), 1 name, 2 disabled, 3 scrollType, 4 scrollX, 5 scrollY, 6 percentage. Only id is required;
 * the others are written when they differ from the defaults its deserialization constructor fills
 * back in (null, false, FLING, 0, 0, false).
 */
public final class PageScrollActionSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block. Static fields initialise in source order, and the block
     * passes INSTANCE to the descriptor, which would otherwise receive null.
     */
    public static final PageScrollActionSerializer INSTANCE = new PageScrollActionSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Seven is the element count, so a new field needs this raised and a new addElement call.
        // The boolean on each addElement is that element's optional flag.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.PageScrollAction", INSTANCE, 7);
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("scrollType", true);
        builder.addElement("scrollX", true);
        builder.addElement("scrollY", true);
        builder.addElement("percentage", true);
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
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 of the action's lazily built table supplies the scrollType serializer; the other
        // entries are built-ins listed in descriptor index order, with name wrapped as nullable.
        LazyValue[] serializers = PageScrollAction.childSerializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                (KSerializer) serializers[3].getValue(),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Opened here and closed by endStructure after the loop has consumed every element.
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] serializers = PageScrollAction.childSerializers;
        // Each decoded element sets its bit: id 1, name 2, disabled 4, scrollType 8, scrollX 16,
        // scrollY 32, percentage 64.
        int seen = 0;
        int id = 0;
        String name = null;
        boolean disabled = false;
        ScrollType scrollType = null;
        int scrollX = 0;
        int scrollY = 0;
        boolean percentage = false;
        boolean decoding = true;
        while (decoding) {
            // The decoder reports the next present element, in any order, and -1 when none is
            // left. For input {"id":5,"scrollY":40}, case 0 sets seen to 1 and case 5 adds 32,
            // giving 33, while the other locals keep their starting values.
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
                    scrollType = (ScrollType) composite.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), scrollType);
                    seen |= 8;
                    break;
                case 4:
                    scrollX = composite.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    scrollY = composite.decodeIntElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    percentage = composite.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 that the decoder returns is rejected here.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The mask tells the constructor which elements were read, so it can replace the absent
        // ones with their defaults instead of these starting locals, such as the null scrollType.
        return new PageScrollAction(seen, id, name, disabled, scrollType, scrollX, scrollY, percentage);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PageScrollAction action = (PageScrollAction) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        LazyValue[] serializers = PageScrollAction.childSerializers;
        // Written without a check because id is the one required element; its value comes from the
        // pageId field.
        composite.encodeIntElement(desc, 0, action.pageId);
        // shouldEncodeElementDefault is true when the format is set to write defaults; otherwise
        // each element is written only when it differs. An action with a null name, FLING, zero
        // offsets and false flags is therefore written as id alone.
        if (composite.shouldEncodeElementDefault(desc, 1) || action.name != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || action.disabled) {
            composite.encodeBooleanElement(desc, 2, action.disabled);
        }
        // FLING must match the constructor's default for scrollType; otherwise an omitted value
        // would decode as something else.
        if (composite.shouldEncodeElementDefault(desc, 3) || action.scrollType != ScrollType.FLING) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), action.scrollType);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || action.scrollX != 0) {
            composite.encodeIntElement(desc, 4, action.scrollX);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || action.scrollY != 0) {
            composite.encodeIntElement(desc, 5, action.scrollY);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || action.percentage) {
            composite.encodeBooleanElement(desc, 6, action.percentage);
        }
        composite.endStructure(desc);
    }
}
