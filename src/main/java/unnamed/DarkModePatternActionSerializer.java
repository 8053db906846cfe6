package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for DarkModePatternAction. The five fields are id, pattern, is_enabled, match_pattern
 * and auto_dark_enable, and every one of them is optional.
 */
public final class DarkModePatternActionSerializer implements HierarchicalDescriptor {
    public static final DarkModePatternActionSerializer INSTANCE = new DarkModePatternActionSerializer();
    private static final SchemaNode descriptor;

    static {
        // The order of the elements fixes indices 0 to 4. Those indices must agree with
        // deserialize, serialize and childSerializers.
        SerialClassDescBuilder builder = new SerialClassDescBuilder("DarkModePatternAction", INSTANCE, 5);
        builder.addElementOptional("id", true);
        builder.addElementOptional("pattern", true);
        builder.addElementOptional("is_enabled", true);
        builder.addElementOptional("match_pattern", true);
        builder.addElementOptional("auto_dark_enable", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        String pattern = null;
        SchemaNode descriptor = DarkModePatternActionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.readDescriptor(descriptor);
        boolean readNext = true;
        // Each field sets its own bit when read: id 1, pattern 2, is_enabled 4, match_pattern 8,
        // auto_dark_enable 16. Reading only id and pattern gives 3, so the constructor can tell
        // which values came from input.
        int seenMask = 0;
        int id = 0;
        boolean enabled = false;
        boolean matchPattern = false;
        boolean autoDarkEnable = false;
        while(readNext) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 means the input has no more elements.
            if(index == -1) {
                readNext = false;
            }
            else if(index == 0) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            }
            else if(index == 1) {
                pattern = compositeDecoder.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            }
            else if(index == 2) {
                enabled = compositeDecoder.decodeBooleanElement(descriptor, 2);
                seenMask |= 4;
            }
            else if(index == 3) {
                matchPattern = compositeDecoder.decodeBooleanElement(descriptor, 3);
                seenMask |= 8;
            }
            else {
                if(index != 4) {
                    // An index above 4 has no field, so decoding fails.
                    throw new UnknownFieldException(index);
                }
                autoDarkEnable = compositeDecoder.decodeBooleanElement(descriptor, 4);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new DarkModePatternAction(seenMask, id, pattern, enabled, matchPattern, autoDarkEnable);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // This order must match the element order of the descriptor.
        return new KSerializer[]{intSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final SchemaNode getDescriptor() {
        return DarkModePatternActionSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        DarkModePatternAction action = (DarkModePatternAction)value;
        Intrinsics.checkNotNullParameter(action, "value");
        int id = action.id;
        SchemaNode descriptor = DarkModePatternActionSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // Unless defaults are forced, each field is written only when it differs from its default
        // value.
        if(!output.shouldEncodeElementDefault(descriptor)) {
            // The default id is a random positive int, so it is compared with a fresh draw
            IntInterval idRange = new IntInterval(1, 0x7FFFFFFF, 1);
            // The drawn value lies between 1 and 0x7FFFFFFF inclusive.
            KeyType random = RandomBase.Default;
            if(id != RangeUtils.randomInt(idRange)) {
                output.encodeIntElement(0, id, descriptor);
            }
        }
        else {
            output.encodeIntElement(0, id, descriptor);
        }
        // An empty pattern is left out.
        if(output.shouldEncodeElementDefault(descriptor) || !Intrinsics.areEqual(action.pattern, "")) {
            output.encodeStringElement(descriptor, 1, action.pattern);
        }
        // is_enabled is written only when false, which means it is left out when true.
        if(output.shouldEncodeElementDefault(descriptor) || !action.enabled) {
            output.encodeBooleanElement(descriptor, 2, action.enabled);
        }
        // These two flags are written only when true.
        if(output.shouldEncodeElementDefault(descriptor) || action.matchPattern) {
            output.encodeBooleanElement(descriptor, 3, action.matchPattern);
        }
        if(output.shouldEncodeElementDefault(descriptor) || action.autoDarkEnable) {
            output.encodeBooleanElement(descriptor, 4, action.autoDarkEnable);
        }
        output.endStructure(descriptor);
    }
}
