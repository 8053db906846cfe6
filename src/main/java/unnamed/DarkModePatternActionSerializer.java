/*
 * kotlinx.serialization serializer for DarkModePatternEntry with five optional fields. deserialize
 * reads elements in any order until the decoder reports the end, and keeps a bitmask of the fields
 * it saw. The mask and the raw values are then passed to the entry constructor. serialize leaves
 * out each field whose value matches its default, unless the format asks for defaults to be
 * encoded. The descriptor, the child serializer order and the element indexes used in both methods
 * must stay in step.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class DarkModePatternActionSerializer implements GeneratedSerializer {
    public static final DarkModePatternActionSerializer INSTANCE = new DarkModePatternActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The elements are registered in index order 0 to 4. Each one is flagged optional, so a
        // missing key is not an error while decoding.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("DarkModePatternAction", INSTANCE, 5);
        builder.addElement("id", true);
        builder.addElement("pattern", true);
        builder.addElement("is_enabled", true);
        builder.addElement("match_pattern", true);
        builder.addElement("auto_dark_enable", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String pattern = null;
        SerialDescriptor descriptor = DarkModePatternActionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean readNext = true;
        // Bit i is set when element i is decoded. For example, input holding only pattern and
        // is_enabled gives 2 | 4 = 6.
        int seenMask = 0;
        int id = 0;
        boolean enabled = false;
        boolean matchPattern = false;
        boolean autoDarkEnable = false;
        while(readNext) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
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
                // Any index outside 0 to 4 throws UnknownFieldException.
                if(index != 4) {
                    throw new UnknownFieldException(index);
                }
                autoDarkEnable = compositeDecoder.decodeBooleanElement(descriptor, 4);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A field whose bit is clear arrives with its local starting value (0, null or false). The
        // mask lets the constructor tell such a field apart from one that was decoded.
        return new DarkModePatternEntry(seenMask, id, pattern, enabled, matchPattern, autoDarkEnable);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must match the descriptor indexes: the int id, the string pattern, then the
        // three booleans.
        return new KSerializer[]{intSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DarkModePatternActionSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DarkModePatternEntry action = (DarkModePatternEntry)value;
        Intrinsics.checkNotNullParameter(action, "value");
        int id = action.id;
        SerialDescriptor descriptor = DarkModePatternActionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When the format asks for defaults, id is always written. Otherwise it is written only if
        // it differs from the drawn value.
        if(!output.shouldEncodeElementDefault(descriptor, 0)) {
            // The default id is a random positive int, so it is compared with a fresh draw
            IntRange idRange = new IntRange(1, 0x7FFFFFFF);
            Random random = Random.Default;
            if(id != RangesKt.random(idRange, Random.Default)) {
                output.encodeIntElement(descriptor, 0, id);
            }
        }
        else {
            output.encodeIntElement(descriptor, 0, id);
        }
        // pattern is left out only when it equals the empty string and defaults are not forced.
        if(output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(action.pattern, "")) {
            output.encodeStringElement(descriptor, 1, action.pattern);
        }
        // enabled is left out when true, while match_pattern and auto_dark_enable are left out
        // when false. For example, enabled true, matchPattern false and autoDarkEnable true writes
        // only auto_dark_enable among the three.
        if(output.shouldEncodeElementDefault(descriptor, 2) || !action.enabled) {
            output.encodeBooleanElement(descriptor, 2, action.enabled);
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || action.matchPattern) {
            output.encodeBooleanElement(descriptor, 3, action.matchPattern);
        }
        if(output.shouldEncodeElementDefault(descriptor, 4) || action.autoDarkEnable) {
            output.encodeBooleanElement(descriptor, 4, action.autoDarkEnable);
        }
        // This closes the structure opened by beginStructure and must run after every element has
        // been written.
        output.endStructure(descriptor);
    }
}
