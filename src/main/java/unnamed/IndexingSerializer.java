/*
 * Kotlinx-serialization serializer for IndexingConfig, a structure of two elements, network rules
 * and cosmetic rules, each handled by its own child serializer. Decoding reads element indices
 * until the decoder signals the end, notes in a bit mask which elements arrived, and passes the
 * mask with both values to the IndexingConfig constructor. Encoding writes both elements in index
 * order. The singleton and the descriptor are built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IndexingSerializer implements GeneratedSerializer {
    public static final IndexingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 is set when element 0 (networkRules) is read and bit 1 for element 1; e.g. both
        // present gives 3, only cosmetic rules gives 2.
        int mask = 0;
        SerialDescriptor descriptor = IndexingSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int running = 1;
        NetworkRules networkRules = null;
        CosmeticRules cosmeticRules = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal, which
            // stops the loop.
            if (index != -1) {
                switch (index) {
                    case 0:
                        // Passing the value read so far lets a repeated element be decoded against
                        // it rather than from nothing.
                        networkRules = (NetworkRules) compositeDecoder.decodeSerializableElement(descriptor, 0, NetworkRulesSerializer.INSTANCE, networkRules);
                        mask |= 1;
                        break;
                    case 1:
                        cosmeticRules = (CosmeticRules) compositeDecoder.decodeSerializableElement(descriptor, 1, CosmeticRulesIndexingSerializer.INSTANCE, cosmeticRules);
                        mask |= 2;
                        break;
                    default:
                        // Any index beyond the two declared elements goes to throwUnknownField;
                        // the null return is reached only if that call returns normally.
                        ReportSubmitHandler.throwUnknownField(index);
                        return null;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new IndexingConfig(mask, networkRules, cosmeticRules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IndexingConfig indexingConfig = (IndexingConfig) value;
        SerialDescriptor descriptor = IndexingSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, NetworkRulesSerializer.INSTANCE, indexingConfig.networkRules);
        compositeEncoder.encodeSerializableElement(descriptor, 1, CosmeticRulesIndexingSerializer.INSTANCE, indexingConfig.cosmeticRules);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        IndexingSerializer indexingSerializer = new IndexingSerializer();
        INSTANCE = indexingSerializer;

        // The element order here fixes indices 0 and 1 used by deserialize, serialize and
        // childSerializers; both elements are declared non-optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("jp.acmesoft.berrybrowser.adblocker.model.CapacityHint.Indexing", indexingSerializer, 2);
        descriptorBuilder.addElement("networkRules", false);
        descriptorBuilder.addElement("cosmeticRules", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in the same order as the descriptor's elements.
        return new KSerializer[]{NetworkRulesSerializer.INSTANCE, CosmeticRulesIndexingSerializer.INSTANCE};
    }
}
