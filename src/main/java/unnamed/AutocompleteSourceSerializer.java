/*
 * Converts AutocompleteSource objects to and from any kotlinx.serialization format using a
 * four-element descriptor: id, name, url and response_type. serialize writes the elements in index
 * order inside one structure. deserialize reads elements in whatever order the decoder yields
 * them, records which ones arrived in a bit mask, and passes that mask with the values to the
 * AutocompleteSource constructor. The static descriptor is shared by both directions and by
 * getDescriptor.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class AutocompleteSourceSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor built there can name
     * this serializer as its owner.
     */
    public static final AutocompleteSourceSerializer INSTANCE = new AutocompleteSourceSerializer();

    static {
        // Only id is added with the optional flag true, so a decoder may omit it. name, url and
        // response_type are required by the descriptor. The serialized name response_type carries
        // the type field.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.suggestion.model.AutocompleteSource", INSTANCE, 4);
        builder.addElement("id", true);
        builder.addElement("name", false);
        builder.addElement("url", false);
        builder.addElement("response_type", false);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AutocompleteSource autocompleteSource = (AutocompleteSource) obj;
        Intrinsics.checkNotNullParameter(autocompleteSource, "value");
        int id = autocompleteSource.id;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The id is only written when it differs from the default value
        if (!output.shouldEncodeElementDefault(descriptor, 0)) {
            // When the format does not force defaults to be written, id is compared with a value
            // drawn from Random.Default in the range 1..Integer.MAX_VALUE. It is encoded only if
            // the two differ.
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            if (id != RangesKt.random(range, Random.Default)) {
                output.encodeIntElement(descriptor, 0, id);
            }
        } else {
            output.encodeIntElement(descriptor, 0, id);
        }
        output.encodeStringElement(descriptor, 1, autocompleteSource.name);
        output.encodeStringElement(descriptor, 2, autocompleteSource.url);
        output.encodeStringElement(descriptor, 3, autocompleteSource.type);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder valueReader) {
        CompositeDecoder input = valueReader.beginStructure(descriptor);
        // Each decoded element sets the bit 1 << index: id 1, name 2, url 4, response_type 8. For
        // example, input holding only name, url and response_type leaves bits at 14 and id at 0.
        int bits = 0;
        String name = null;
        String url = null;
        String responseType = null;
        int id = 0;
        boolean hasNext = true;
        while (hasNext) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain, so the loop
            // ends.
            if (index == -1) {
                hasNext = false;
            } else if (index == 0) {
                id = input.decodeIntElement(descriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(descriptor, 1);
                bits |= 2;
            } else if (index == 2) {
                url = input.decodeStringElement(descriptor, 2);
                bits |= 4;
            } else if (index == 3) {
                responseType = input.decodeStringElement(descriptor, 3);
                bits |= 8;
            } else {
                // An index above 3 lies outside the descriptor's four elements, so decoding fails
                // instead of silently dropping data.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new AutocompleteSource(bits, id, name, url, responseType, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match element indices 0 to 3: one Int serializer, then three String
        // serializers.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
