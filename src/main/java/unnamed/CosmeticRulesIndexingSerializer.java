/*
 * Serializes CosmeticRules with kotlinx.serialization as a structure of ten int elements. The
 * single static descriptor fixes the element names and their indices 0–9, and childSerializers,
 * deserialize and serialize all follow that same order. Decoding reads elements in whatever order
 * the decoder gives them and records which ones it saw in a bit mask. Encoding always writes all
 * ten.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class CosmeticRulesIndexingSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the descriptor
     * constructor receives it.
     */
    public static final CosmeticRulesIndexingSerializer INSTANCE = new CosmeticRulesIndexingSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 10 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.adblocker.model.CapacityHint.Indexing.CosmeticRules", INSTANCE, 10);
        // The order of these calls assigns indices 0–9, which serialize and deserialize use by
        // number, so reordering them changes which field each index means. Passing false marks
        // every element as not optional.
        descriptorBuilder.addElement("genericRuleIndices", false);
        descriptorBuilder.addElement("genericExceptionRuleIndices", false);
        descriptorBuilder.addElement("specificRuleIndices", false);
        descriptorBuilder.addElement("specificRuleDomains", false);
        descriptorBuilder.addElement("specificExceptionRuleIndices", false);
        descriptorBuilder.addElement("specificExceptionRuleDomains", false);
        descriptorBuilder.addElement("exceptionSpecificRuleIndices", false);
        descriptorBuilder.addElement("exceptionSpecificRuleDomains", false);
        descriptorBuilder.addElement("exceptionSpecificExceptionRuleIndices", false);
        descriptorBuilder.addElement("exceptionSpecificExceptionRuleDomains", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The loop runs until decodeElementIndex returns -1. Elements may arrive in any order, and
        // any element that never arrives keeps its value of 0.
        boolean readingElements = true;
        // Bit i is set when element i is read. For example, reading only elements 0 and 3 gives 1
        // | 8 = 9, and reading all ten gives 1023.
        int mask = 0;
        int genericRuleIndices = 0;
        int genericExceptionRuleIndices = 0;
        int specificRuleIndices = 0;
        int specificRuleDomains = 0;
        int specificExceptionRuleIndices = 0;
        int specificExceptionRuleDomains = 0;
        int exceptionSpecificRuleIndices = 0;
        int exceptionSpecificRuleDomains = 0;
        int exceptionSpecificExceptionRuleIndices = 0;
        int exceptionSpecificExceptionRuleDomains = 0;
        while (readingElements) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    readingElements = false;
                    break;
                case 0:
                    mask |= 1;
                    genericRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 0);
                    break;
                case 1:
                    genericExceptionRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    specificRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    specificRuleDomains = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    specificExceptionRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    specificExceptionRuleDomains = beginStructure.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    exceptionSpecificRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    exceptionSpecificRuleDomains = beginStructure.decodeIntElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    exceptionSpecificExceptionRuleIndices = beginStructure.decodeIntElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    exceptionSpecificExceptionRuleDomains = beginStructure.decodeIntElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                // Any index outside 0–9 goes to throwUnknownField, and the method then returns
                // null without calling endStructure.
                default:
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes into the constructor ahead of the ten values, in the same order as the
        // descriptor.
        return new CosmeticRules(mask, genericRuleIndices, genericExceptionRuleIndices, specificRuleIndices, specificRuleDomains, specificExceptionRuleIndices, specificExceptionRuleDomains, exceptionSpecificRuleIndices, exceptionSpecificRuleDomains, exceptionSpecificExceptionRuleIndices, exceptionSpecificExceptionRuleDomains);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a CosmeticRules, or the cast throws ClassCastException.
        CosmeticRules cosmeticRules = (CosmeticRules) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written on every call, whatever its value, so the output always holds
        // all ten indices.
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeIntElement(serialDescriptor, 0, cosmeticRules.genericRuleIndices);
        structure.encodeIntElement(serialDescriptor, 1, cosmeticRules.genericExceptionRuleIndices);
        structure.encodeIntElement(serialDescriptor, 2, cosmeticRules.specificRuleIndices);
        structure.encodeIntElement(serialDescriptor, 3, cosmeticRules.specificRuleDomains);
        structure.encodeIntElement(serialDescriptor, 4, cosmeticRules.specificExceptionRuleIndices);
        structure.encodeIntElement(serialDescriptor, 5, cosmeticRules.specificExceptionRuleDomains);
        structure.encodeIntElement(serialDescriptor, 6, cosmeticRules.exceptionSpecificRuleIndices);
        structure.encodeIntElement(serialDescriptor, 7, cosmeticRules.exceptionSpecificRuleDomains);
        structure.encodeIntElement(serialDescriptor, 8, cosmeticRules.exceptionSpecificExceptionRuleIndices);
        structure.encodeIntElement(serialDescriptor, 9, cosmeticRules.exceptionSpecificExceptionRuleDomains);
        structure.endStructure(serialDescriptor);
    }
}
