/*
 * Serializes and deserializes DefaultEntity as a structure of five elements: id, title and url as
 * strings, followed by enabled and trusted as booleans. childSerializers, the descriptor,
 * serialize and deserialize all use the same element indices 0 to 4, so a change must be made in
 * all four. deserialize records which elements it saw in a bit mask handed to the DefaultEntity
 * constructor, while serialize always writes all five.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DefaultEntitySerializer implements GeneratedSerializer
{
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as its serializer.
     */
    public static final DefaultEntitySerializer INSTANCE = new DefaultEntitySerializer();
    private static final SerialDescriptor descriptor;

    @Override public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers[0] = stringSerializer;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        // Indices 3 and 4 share the boolean serializer.
        childSerializers[4] = childSerializers[3] = BooleanSerializer.INSTANCE;
        return childSerializers;
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int decoding = 1;
        // One bit per element index: id 1, title 2, url 4, enabled 8, trusted 16. Input holding
        // only id and url gives 5.
        int bits = 0;
        String id = null;
        String title = null;
        String url = null;
        boolean enabled = false;
        boolean trusted = false;
        // The loop accepts elements in any order and ends when decodeElementIndex returns -1.
        while (decoding != 0) {
            int idx = input.decodeElementIndex(desc);
            if (idx != -1) {
                switch (idx) {
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(desc, 1);
                    bits |= 2;
                    break;
                case 2:
                    url = input.decodeStringElement(desc, 2);
                    bits |= 4;
                    break;
                case 3:
                    enabled = input.decodeBooleanElement(desc, 3);
                    bits |= 8;
                    break;
                case 4:
                    trusted = input.decodeBooleanElement(desc, 4);
                    bits |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is reported through throwUnknownField.
                    ReportSubmitHandler.throwUnknownField(idx);
                    return null;
                }
            } else {
                decoding = 0;
            }
        }
        // endStructure is called only after the loop ends normally.
        input.endStructure(desc);
        // Elements that were not seen keep their starting values: null for the strings and false
        // for the booleans.
        return new DefaultEntity(bits, id, title, url, enabled, trusted);
    }

    @Override public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(Encoder encoder, Object value) {
        DefaultEntity entity = (DefaultEntity) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = entity.id;
        output.encodeStringElement(desc, 0, id);
        String title = entity.title;
        output.encodeStringElement(desc, 1, title);
        String url = entity.url;
        output.encodeStringElement(desc, 2, url);
        boolean enabled = entity.enabled;
        output.encodeBooleanElement(desc, 3, enabled);
        boolean trusted = entity.trusted;
        output.encodeBooleanElement(desc, 4, trusted);
        output.endStructure(desc);
    }

    static {
        DefaultEntitySerializer self = INSTANCE;
        String name = "jp.prideto.berrybrowser.adblock_file.DefaultFilterListManagerImpl.DefaultEntity";
        int count = 5;
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor(name, self, count);
        // Every element is added as not optional, in index order.
        b.addElement("id", false);
        b.addElement("title", false);
        b.addElement("url", false);
        b.addElement("enabled", false);
        b.addElement("trusted", false);
        descriptor = b;
    }
}
