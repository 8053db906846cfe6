/*
 * kotlinx.serialization serializer for PageFeedAction, shared through the INSTANCE singleton. The
 * static descriptor lists four elements in a fixed order, id, name, disabled and scroll_type, and
 * both directions refer to them by those indexes. deserialize takes elements in whatever order the
 * decoder gives them and builds a bit mask of the ones it saw, which goes to the PageFeedAction
 * constructor. serialize always writes id and writes the other three only when their values call
 * for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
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
import kotlin.Lazy;

public final class PageFeedActionSerializer implements GeneratedSerializer {

    public static final PageFeedActionSerializer INSTANCE = new PageFeedActionSerializer();
    
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the descriptor's serial name, and 4 is the element count, matching
        // the four addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.PageFeedAction", INSTANCE, 4);
        // Only id is required (false); name, disabled and scroll_type are optional, so the input
        // may leave them out.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("scroll_type", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 of PageFeedAction.serializers lazily supplies the ScrollType serializer; the
        // other slots are not read here.
        Lazy[] fields = PageFeedAction.serializers;

        return new KSerializer[] {
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                (KSerializer) fields[3].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PageFeedActionSerializer.descriptor;
        
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] fields = PageFeedAction.serializers;

        int decodeElementIndex;
        
        // Each local starts at 0, null or false; an element that is left out keeps that value, and
        // its mask bit stays clear.
        ScrollType scrollType = null;
        int id = 0;
        String name = null;
        boolean disabled = false;
        // Bits 1, 2, 4 and 8 mark id, name, disabled and scroll_type; input with only id and
        // scroll_type gives 1 | 8 = 9.
        int fieldMask = 0;
        
        boolean isReading = true;

        while (isReading) {
            // -1 ends the loop. Any other index outside 0 to 3 goes to ReportSubmitHandler.throwUnknownField and the method
            // returns null.
            decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    isReading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            name
                    );

                    fieldMask |= 2;
                    break;
                case 2:
                    disabled = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    fieldMask |= 4;
                    break;
                case 3:
                    scrollType = (ScrollType) compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            (KSerializer) fields[3].getValue(),
                            scrollType
                    );

                    fieldMask |= 8;
                    break;
                default:
                    ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The mask is passed first, followed by the four values in descriptor order.
        return new PageFeedAction(
                fieldMask, 
                id, 
                name,
                disabled, 
                scrollType
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PageFeedAction action = (PageFeedAction) value;
        SerialDescriptor descriptor = PageFeedActionSerializer.descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] fields = PageFeedAction.serializers;

        compositeEncoder.encodeIntElement(descriptor, 0, action.id);

        String name = action.name;
        // name is written only when it is not null, so a null name leaves the element out of the
        // output.
        if (name != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer.INSTANCE,
                name
            );
        }

        // disabled is written only when true, so false leaves the element out.
        boolean disabled = action.disabled;
        if (disabled) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, disabled);
        }

        // scroll_type is written when the format asks for default values or when the value is not
        // FLING; with FLING and a format that skips defaults, the element is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || action.scrollType != ScrollType.FLING) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                3,
                (KSerializer) fields[3].getValue(),
                action.scrollType
            );
        }

        compositeEncoder.endStructure(descriptor);
    }
}
