/*
 * kotlinx.serialization serializer for UserAgentTransformation, which has four string fields. The
 * static block builds the single instance and a descriptor whose four elements are all marked
 * non-optional. deserialize reads elements in whatever order the decoder yields them, sets one bit
 * per field it sees, and passes that mask to the constructor with the strings. serialize always
 * writes all four fields in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentBrandTransformationSerializer implements GeneratedSerializer {

    public static final UserAgentBrandTransformationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserAgentBrandTransformationSerializer instance = new UserAgentBrandTransformationSerializer();
        INSTANCE = instance;
        // The order of the addElement calls fixes the indices 0 to 3, which deserialize, serialize
        // and childSerializers all use as literals; reordering here requires matching changes in
        // all three.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.core_impl.UserAgentBrandTransformer.Transformation", instance, 4);
        serialDescriptor.addElement("brand_pattern", false);
        serialDescriptor.addElement("brand_replacement", false);
        serialDescriptor.addElement("major_version_replacement", false);
        serialDescriptor.addElement("full_version_replacement", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        String brandPattern = null;
        String brandReplacement = null;
        String majorVersionReplacement = null;
        String fullVersionReplacement = null;
        // Bit n is set when element n is read. For example, input holding only brand_pattern and
        // full_version_replacement yields 1 | 8 = 9.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = c.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                brandPattern = c.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                brandReplacement = c.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                majorVersionReplacement = c.decodeStringElement(serialDesc, 2);
                mask |= 4;
            } else {
                // Any index other than -1 and 0 to 3 throws UnknownFieldException, so unexpected
                // input aborts decoding instead of being skipped.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                fullVersionReplacement = c.decodeStringElement(serialDesc, 3);
                mask |= 8;
            }
        }
        c.endStructure(serialDesc);
        // Fields that never appeared are still null here, and the mask records which ones were
        // actually read.
        return new UserAgentTransformation(mask, brandPattern, brandReplacement, majorVersionReplacement, fullVersionReplacement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, listed in index order to match the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserAgentTransformation value = (UserAgentTransformation) obj;
        // A null value is rejected before the structure is opened, so nothing partial is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        c.encodeStringElement(serialDesc, 0, value.brandPattern);
        c.encodeStringElement(serialDesc, 1, value.brandReplacement);
        c.encodeStringElement(serialDesc, 2, value.majorVersionReplacement);
        c.encodeStringElement(serialDesc, 3, value.fullVersionReplacement);
        c.endStructure(serialDesc);
    }
}
