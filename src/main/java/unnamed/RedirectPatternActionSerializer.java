/*
 * Reads and writes RedirectPatternEntry as a five-element structure named RedirectPatternAction,
 * with elements id, pattern, is_enabled, substitution and allow_subsequents, each marked optional.
 * deserialize collects whichever elements appear, records which were seen in a bitmask, and hands
 * both to the RedirectPatternEntry constructor. serialize writes an element only when the encoder
 * asks for defaults or the value differs from the default the code compares against.
 * childSerializers lists the element serializers in index order, and that order must stay aligned
 * with the descriptor and with the indices used in both methods.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class RedirectPatternActionSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RedirectPatternActionSerializer INSTANCE =
            new RedirectPatternActionSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit n is set when element n is decoded: 1 id, 2 pattern, 4 is_enabled, 8 substitution,
        // 16 allow_subsequents. An input holding only pattern and is_enabled ends with 2 | 4 = 6.
        int seenFields = 0;
        int id = 0;
        // Elements absent from the input keep these starting values when passed to the
        // constructor.
        String pattern = null;
        boolean enabled = false;
        String substitution = null;
        boolean subsequents = false;
        boolean reading = true;
        while (reading) {
            // -1 means the decoder has no more elements and ends the loop; any index other than 0
            // to 4 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }

                                subsequents = composite.decodeBooleanElement(desc, 4);
                                seenFields |= 16;
                            } else {
                                substitution = composite.decodeStringElement(desc, 3);
                                seenFields |= 8;
                            }
                        } else {
                            enabled = composite.decodeBooleanElement(desc, 2);
                            seenFields |= 4;
                        }
                    } else {
                        pattern = composite.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(desc, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }

        // Closes the structure opened by beginStructure, after every element has been read.
        composite.endStructure(desc);
        return new RedirectPatternEntry(seenFields, id, pattern, enabled, substitution, subsequents);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value fails here, before beginStructure is called.
        Intrinsics.checkNotNullParameter(obj, "value");
        RedirectPatternEntry value = (RedirectPatternEntry) obj;
        int id = value.id;
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        boolean res = composite.shouldEncodeElementDefault(d, 0);
        int matchesDefault = 0;
        if (!res) {
            IntRange range = new IntRange(1, 2147483647);
            Random random = Random.Default;
            // Unless composite.shouldEncodeElementDefault(d, 0) is true, id is written only when it differs from RangesKt.random over
            // the range 1 to Integer.MAX_VALUE.
            if ((id == RangesKt.random(range, Random.Default))) {
                matchesDefault = 1;
            }

            if (matchesDefault == 0) {
                composite.encodeIntElement(d, 0, id);
            }
        } else {
            composite.encodeIntElement(d, 0, id);
        }

        // Without a request for defaults, pattern and substitution are skipped when they equal the
        // empty string, is_enabled is skipped only when true, and allow_subsequents only when
        // false.
        if (composite.shouldEncodeElementDefault(d, 1) || !Intrinsics.areEqual(value.pattern, "")) {
            composite.encodeStringElement(d, 1, value.pattern);
        }

        if (composite.shouldEncodeElementDefault(d, 2) || !value.enabled) {
            composite.encodeBooleanElement(d, 2, value.enabled);
        }

        if (composite.shouldEncodeElementDefault(d, 3) ||
            !Intrinsics.areEqual(value.substitution, "")) {
            composite.encodeStringElement(d, 3, value.substitution);
        }

        if (composite.shouldEncodeElementDefault(d, 4) || value.allowSubsequents) {
            composite.encodeBooleanElement(d, 4, value.allowSubsequents);
        }

        composite.endStructure(d);
    }

    static {
        // INSTANCE's initializer comes earlier in source order than this block, so INSTANCE is
        // already non-null when passed to the descriptor.
        PluginGeneratedSerialDescriptor builder =
                new PluginGeneratedSerialDescriptor("RedirectPatternAction", INSTANCE, 5);
        builder.addElement("id", true);
        builder.addElement("pattern", true);
        builder.addElement("is_enabled", true);
        builder.addElement("substitution", true);
        builder.addElement("allow_subsequents", true);
        descriptor = builder;
    }
}
