/*
 * Reads and writes a search engine entry with kotlinx.serialization, through a descriptor of three
 * optional elements: id, title and url, in that index order. deserialize takes elements in
 * whatever order the decoder reports them, records which ones appeared in a bit mask, and passes
 * the mask and values to the SearchEngineEntry constructor. serialize writes title and url only
 * when they are non-empty or the format asks for defaults.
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

public final class SearchEngineEntrySerializer implements GeneratedSerializer {
    /**
     * Built in the static block together with the descriptor, which names this serializer as its
     * owner.
     */
    public static final SearchEngineEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchEngineEntrySerializer searchEngineEntrySerializer = new SearchEngineEntrySerializer();
        INSTANCE = searchEngineEntrySerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.search.model" +
                        ".SearchEngineEntry", searchEngineEntrySerializer, 3);
        // The true flag marks each element as optional, so input may leave any of them out.
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("url", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String title = null;
        boolean reading = true;
        // Bit 1 marks id, bit 2 marks title and bit 4 marks url. Input holding only title and url
        // gives 6, which tells the constructor that id was absent.
        int seenMask = 0;
        int id = 0;
        String url = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal. Any index other than -1, 0, 1 or 2
            // throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeIntElement(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                title = input.decodeStringElement(serialDesc, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                url = input.decodeStringElement(serialDesc, 2);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDesc);
        // Absent fields reach the constructor as null for title and url and 0 for id, together
        // with the mask.
        return new SearchEngineEntry(seenMask, id, title, url);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = IntSerializer.INSTANCE;
        // The order matches the descriptor: an int serializer for id, and one string serializer
        // shared by title and url.
        serializers[2] = serializers[1] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchEngineEntry searchEngineEntry = (SearchEngineEntry) value;
        Intrinsics.checkNotNullParameter(searchEngineEntry, "value");
        int id = searchEngineEntry.id;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
            IntRange idRange = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            if (id != RangesKt.random(idRange, Random.Default)) {
                output.encodeIntElement(serialDesc, 0, id);
            }
        } else {
            output.encodeIntElement(serialDesc, 0, id);
        }
        // The name field is written under the title element. An empty name or url is left out
        // unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(searchEngineEntry.name, "")) {
            output.encodeStringElement(serialDesc, 1, searchEngineEntry.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(searchEngineEntry.url, "")) {
            output.encodeStringElement(serialDesc, 2, searchEngineEntry.url);
        }
        output.endStructure(serialDesc);
    }
}
