/*
 * Converts BlockPatternEntry values to and from any kotlinx.serialization format as a five-element
 * structure: an int id, a string pattern and three booleans. The static block builds the one
 * shared descriptor and INSTANCE. deserialize and serialize each open and close a structure on
 * that descriptor, and childSerializers must list the element serializers in the same index order.
 */
package unnamed;

import kotlin.random.Random;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class BlockPatternActionSerializer implements GeneratedSerializer {
    public static final BlockPatternActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches element indices 0 to 4 (id, pattern, is_enabled, match_pattern,
        // close_tab), so reordering either this list or the descriptor breaks the pairing.
        KSerializer[] serializers = new KSerializer[]{intSerializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int reading = 1;
        // Bit n is set when element n was read, so input holding only pattern and close_tab yields
        // 2 | 16 = 18. The mask goes to BlockPatternEntry along with the values, and any unread
        // value is passed as initialised here.
        int mask = 0;
        int id = 0;
        boolean isEnabled = false;
        boolean matchPattern = false;
        boolean closeTab = false;
        String pattern = null;

        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has
            // no more elements, which ends the loop; elements may arrive in any order.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    closeTab = composite.decodeBooleanElement(desc, 4);
                                    mask |= 16;
                                } else {
                                    // Indices outside 0 to 4 go to
                                    // ReportSubmitHandler.throwUnknownField; null is returned only
                                    // if that call comes back.
                                    ReportSubmitHandler.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                matchPattern = composite.decodeBooleanElement(desc, 3);
                                mask |= 8;
                            }
                        } else {
                            isEnabled = composite.decodeBooleanElement(desc, 2);
                            mask |= 4;
                        }
                    } else {
                        pattern = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.endStructure(desc);
        BlockPatternEntry action = new BlockPatternEntry(mask, id, pattern, isEnabled, matchPattern, closeTab);
        return action;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlockPatternEntry action = (BlockPatternEntry) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        int id = action.entryId;
        // Element 0 is written unless the format omits defaults and the id equals a number drawn
        // from Random.Default in 1 until 16777216.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        boolean encodeId = true;
        if (!encodeDefaults) {
            int randomId = Random.Default.nextInt(1, 16777216);
            if (id == randomId) {
                encodeId = false;
            }
        }
        if (encodeId) {
            composite.encodeIntElement(desc, 0, id);
        }

        encodeDefaults = composite.shouldEncodeElementDefault(desc, 1);
        // Each remaining element follows the same rule. It is written if the format asks for
        // defaults, and otherwise only for a non-empty pattern, a false is_enabled, or a true
        // match_pattern or close_tab. For example, an entry with pattern ads, enabled true and
        // both other flags false writes just id and pattern.
        if (encodeDefaults || !Intrinsics.areEqual(action.pattern, "")) {
            String pattern = action.pattern;
            composite.encodeStringElement(desc, 1, pattern);
        }

        encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
        if (encodeDefaults || !action.enabled) {
            composite.encodeBooleanElement(desc, 2, action.enabled);
        }

        encodeDefaults = composite.shouldEncodeElementDefault(desc, 3);
        if (encodeDefaults || action.matchPattern) {
            composite.encodeBooleanElement(desc, 3, action.matchPattern);
        }

        encodeDefaults = composite.shouldEncodeElementDefault(desc, 4);
        if (encodeDefaults || action.closeTab) {
            composite.encodeBooleanElement(desc, 4, action.closeTab);
        }

        composite.endStructure(desc);
    }

    static {
        BlockPatternActionSerializer serializer = new BlockPatternActionSerializer();
        INSTANCE = serializer;
        // All five elements are added as optional, so deserialize accepts input that lacks any of
        // them; the names are the keys a text format writes, in index order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("BlockPatternAction", serializer, 5);
        builder.addElement("", true);
        builder.addElement("pattern", true);
        builder.addElement("is_enabled", true);
        builder.addElement("match_pattern", true);
        builder.addElement("close_tab", true);
        descriptor = builder;
    }
}
