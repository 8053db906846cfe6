/*
 * Reads and writes DefaultPatternAction values with kotlinx.serialization as a three-element
 * structure: an int at index 0, the string "pattern" at index 1 and the boolean "is_enabled" at
 * index 2. The static initializer builds the single INSTANCE and its descriptor, which every
 * encode and decode call passes back to the encoder or decoder. deserialize collects whatever
 * elements arrive plus a mask of which ones were seen, and serialize may skip elements still at
 * their defaults.
 */
package unnamed;

import kotlin.random.Random;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DefaultPatternActionSerializer implements GeneratedSerializer {
    public static final DefaultPatternActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DefaultPatternActionSerializer defaultPatternActionSerializer = new DefaultPatternActionSerializer();
        INSTANCE = defaultPatternActionSerializer;
        // The third constructor argument fixes the element count at 3, and the true passed to
        // addElement marks each element optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("DefaultPatternAction", ((GeneratedSerializer)defaultPatternActionSerializer), 3);
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("pattern", true);
        pluginGeneratedSerialDescriptor.addElement("is_enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The serializers must follow the element indices: int for 0, string for 1 and boolean for
        // 2.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(DefaultPatternActionSerializer.descriptor);
        // Each decoded element sets one bit: 1 for the int, 2 for pattern and 4 for is_enabled.
        // Input holding only pattern and is_enabled therefore yields mask 6. Fields never read
        // keep 0, null or false and are passed on with the mask.
        int mask = 0;
        int action = 0;
        boolean enabled = false;
        boolean reading = true;
        String pattern = null;
        while(reading) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements
            // remain, which ends the loop; any index other than 0, 1 or 2 goes to
            // ReportSubmitHandler.throwUnknownField.
            int index = compositeDecoder.decodeElementIndex(DefaultPatternActionSerializer.descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    action = compositeDecoder.decodeIntElement(DefaultPatternActionSerializer.descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    pattern = compositeDecoder.decodeStringElement(DefaultPatternActionSerializer.descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    enabled = compositeDecoder.decodeBooleanElement(DefaultPatternActionSerializer.descriptor, 2);
                    mask |= 4;
                    break;
                }
                default: {
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure runs only after the end marker has been read, and before the object is
        // built.
        compositeDecoder.endStructure(DefaultPatternActionSerializer.descriptor);
        // The constructor takes pattern, enabled, mask and action in that order, which differs
        // from the element order.
        return new DefaultPatternAction(pattern, enabled, mask, action);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DefaultPatternActionSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DefaultPatternAction entry = (DefaultPatternAction) value;
        CompositeEncoder compositeEncoder = encoder.beginStructure(DefaultPatternActionSerializer.descriptor);
        // Fields still holding their defaults are only written when the format asks for defaults
        if(compositeEncoder.shouldEncodeElementDefault(DefaultPatternActionSerializer.descriptor, 0) || entry.action != Random.Default.nextInt(1, 0x1000000)) {
            compositeEncoder.encodeIntElement(DefaultPatternActionSerializer.descriptor, 0, entry.action);
        }
        if(compositeEncoder.shouldEncodeElementDefault(DefaultPatternActionSerializer.descriptor, 1) || !Intrinsics.areEqual(entry.pattern, "")) {
            compositeEncoder.encodeStringElement(DefaultPatternActionSerializer.descriptor, 1, entry.pattern);
        }
        // is_enabled is written when it is false or when the format asks for defaults, so a true
        // value is left out otherwise.
        if(compositeEncoder.shouldEncodeElementDefault(DefaultPatternActionSerializer.descriptor, 2) || !entry.enabled) {
            compositeEncoder.encodeBooleanElement(DefaultPatternActionSerializer.descriptor, 2, entry.enabled);
        }
        compositeEncoder.endStructure(DefaultPatternActionSerializer.descriptor);
    }
}
