/*
 * kotlinx.serialization serializer for CustomWebHistoryItem with four elements: an int id, url,
 * original_url and a nullable title. deserialize reads elements in whatever order the decoder
 * reports them and records the ones it saw in a bitmask, which it passes to the item's
 * constructor. serialize writes the elements in index order and leaves out the id in only one
 * case.
 */
package unnamed;

import kotlin.random.Random;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CustomWebHistoryItemSerializer
implements GeneratedSerializer {
    public static final CustomWebHistoryItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CustomWebHistoryItemSerializer customWebHistoryItemSerializer;
        INSTANCE = customWebHistoryItemSerializer = new CustomWebHistoryItemSerializer();
        // The serial name and the order of addElement fix the indices 0 to 3 that both methods
        // use. id is the only element declared optional; url, original_url and title are required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.webview_impl.CustomWebHistoryItemImpl", customWebHistoryItemSerializer, 4);
        builder.addElement("id", true);
        builder.addElement("url", false);
        builder.addElement("original_url", false);
        builder.addElement("title", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the element indices, and only title accepts null.
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, titleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bits 1, 2, 4 and 8 record elements 0 to 3 as they arrive. E.g. input with only url and
        // original_url ends with seenMask 6, and id stays 0.
        int seenMask = 0;
        int id = 0;
        String url = null;
        String originalUrl = null;
        String title = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
            // remain, and that ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index above 3 goes to ReportSubmitHandler.throwUnknownField,
                                // and this method returns null.
                                ReportSubmitHandler.throwUnknownField(index);
                                return null;
                            }
                            title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                            seenMask |= 8;
                        } else {
                            originalUrl = composite.decodeStringElement(serialDescriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        url = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
                continue;
            }
            decoding = false;
        }
        composite.endStructure(serialDescriptor);
        return new CustomWebHistoryItem(seenMask, id, url, originalUrl, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CustomWebHistoryItem webHistoryItem2 = (CustomWebHistoryItem) object;
        int id = webHistoryItem2.itemId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The id is written when the encoder asks for defaults, or when it differs from a value
        // drawn now from Random.Default in [1, 0x1000000). Otherwise the optional element is left
        // out.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || id != Random.Default.nextInt(1, 0x1000000)) {
            composite.encodeIntElement(serialDescriptor, 0, id);
        }
        composite.encodeStringElement(serialDescriptor, 1, webHistoryItem2.url);
        composite.encodeStringElement(serialDescriptor, 2, webHistoryItem2.originalUrl);
        // title goes through the nullable encoder, so a null title is written as well.
        composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, webHistoryItem2.title);
        composite.endStructure(serialDescriptor);
    }
}
