/*
 * Converts NewTabPatternEntry objects to and from kotlinx.serialization formats under the serial
 * name NewTabPatternAction, with five elements: id, pattern, is_enabled, match_pattern and
 * background. The static descriptor and the array from childSerializers must list them in the same
 * order, because element indexes 0 to 4 tie each name to its int, string or boolean serializer.
 * deserialize reads elements in whatever order the decoder gives them. serialize writes only the
 * elements whose value, or the format's settings, call for it.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NewTabPatternActionSerializer implements GeneratedSerializer {

    public static final NewTabPatternActionSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NewTabPatternActionSerializer newTabPatternActionSerializer = new NewTabPatternActionSerializer();
        INSTANCE = newTabPatternActionSerializer;
        // Each element is added with the optional flag set to true, so an input may leave any of
        // them out.
        PluginGeneratedSerialDescriptor tabSourceMapping = new PluginGeneratedSerialDescriptor("NewTabPatternAction", newTabPatternActionSerializer, 5);
        tabSourceMapping.addElement("id", true);
        tabSourceMapping.addElement("pattern", true);
        tabSourceMapping.addElement("is_enabled", true);
        tabSourceMapping.addElement("match_pattern", true);
        tabSourceMapping.addElement("background", true);
        descriptor = tabSourceMapping;
    }

    @Override
    public final Object deserialize(Decoder valueReader) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder decoder = valueReader.beginStructure(schemaNode);
        // Bit mask of the elements actually read: id 1, pattern 2, is_enabled 4, match_pattern 8,
        // background 16. For an input holding only pattern and background it ends as 2 | 16 = 18.
        int flags = 0;
        // Fields missing from the input keep these starting values: id 0, pattern null and every
        // boolean false.
        int id = 0;
        boolean isEnabled = false;
        boolean matchPattern = false;
        boolean background = false;
        String pattern = null;
        boolean decoding = true;
        while (decoding) {
            int index = decoder.decodeElementIndex(schemaNode);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = decoder.decodeIntElement(schemaNode, 0);
                flags |= 1;
            } else if (index == 1) {
                pattern = decoder.decodeStringElement(schemaNode, 1);
                flags |= 2;
            } else if (index == 2) {
                isEnabled = decoder.decodeBooleanElement(schemaNode, 2);
                flags |= 4;
            } else if (index == 3) {
                matchPattern = decoder.decodeBooleanElement(schemaNode, 3);
                flags |= 8;
            } else if (index == 4) {
                background = decoder.decodeBooleanElement(schemaNode, 4);
                flags |= 16;
            } else {
                // An index outside 0..4 is rejected, not skipped.
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(schemaNode);
        // The mask goes along with the values, so the entry's constructor learns which fields were
        // present.
        return new NewTabPatternEntry(flags, id, pattern, isEnabled, matchPattern, background);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NewTabPatternEntry action = (NewTabPatternEntry) obj;
        Intrinsics.checkNotNullParameter(action, "value");
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder composite = encoder.beginStructure(schemaNode);
        int id = action.id;
        boolean encodeDefaults = composite.shouldEncodeElementDefault(schemaNode, 0);
        if (!encodeDefaults) {
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random keyType = Random.Default;
            if (id != RangesKt.random(range, Random.Default)) {
                composite.encodeIntElement(schemaNode, 0, id);
            }
        } else {
            composite.encodeIntElement(schemaNode, 0, id);
        }
        // Pattern, is_enabled, match_pattern and background are each written when the format asks
        // for defaults. Otherwise each is written only when its value differs from the one tested
        // here: a pattern other than the empty string, is_enabled false, or match_pattern or
        // background true.
        if (composite.shouldEncodeElementDefault(schemaNode, 1) || !Intrinsics.areEqual(action.pattern, "")) {
            composite.encodeStringElement(schemaNode, 1, action.pattern);
        }
        if (composite.shouldEncodeElementDefault(schemaNode, 2) || !action.enabled) {
            composite.encodeBooleanElement(schemaNode, 2, action.enabled);
        }
        if (composite.shouldEncodeElementDefault(schemaNode, 3) || action.matchPattern) {
            composite.encodeBooleanElement(schemaNode, 3, action.matchPattern);
        }
        if (composite.shouldEncodeElementDefault(schemaNode, 4) || action.background) {
            composite.encodeBooleanElement(schemaNode, 4, action.background);
        }
        composite.endStructure(schemaNode);
    }
}
