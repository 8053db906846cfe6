package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializes CosmeticRules as a structure of ten int elements. Each field's element index must be
 * the same in the descriptor, childSerializers, deserialize and serialize.
 */
public final class CosmeticRulesIndexingSerializer implements GeneratedSerializer {
    public static final CosmeticRulesIndexingSerializer INSTANCE = new CosmeticRulesIndexingSerializer();

    private static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("jp.prideto.berrybrowser.adblocker.model.CapacityHint.Indexing.CosmeticRules", INSTANCE, 10);
        // Registration order fixes each element's index from 0 to 9. The switch in deserialize and
        // the writes in serialize both rely on that order.
        descriptorBuilder.l("genericRuleIndices", false);
        descriptorBuilder.l("genericExceptionRuleIndices", false);
        descriptorBuilder.l("specificRuleIndices", false);
        descriptorBuilder.l("specificRuleDomains", false);
        descriptorBuilder.l("specificExceptionRuleIndices", false);
        descriptorBuilder.l("specificExceptionRuleDomains", false);
        descriptorBuilder.l("exceptionSpecificRuleIndices", false);
        descriptorBuilder.l("exceptionSpecificRuleDomains", false);
        descriptorBuilder.l("exceptionSpecificExceptionRuleIndices", false);
        descriptorBuilder.l("exceptionSpecificExceptionRuleDomains", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.instance;
        // Supplies one int serializer per element, in the same order as the descriptor.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.C(serialDescriptor);
        boolean readingElements = true;
        // Bit i is set once element i has been read, and the mask is passed to the constructor
        // along with the values. Reading all ten gives 0b1111111111 = 1023. An element that never
        // arrives leaves its bit clear and its value at 0.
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
            // Elements may arrive in any order, and an index of -1 ends the structure.
            int index = beginStructure.i(serialDescriptor);
            switch (index) {
                case -1:
                    readingElements = false;
                    break;
                case 0:
                    mask |= 1;
                    genericRuleIndices = beginStructure.x(serialDescriptor, 0);
                    break;
                case 1:
                    genericExceptionRuleIndices = beginStructure.x(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    specificRuleIndices = beginStructure.x(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    specificRuleDomains = beginStructure.x(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    specificExceptionRuleIndices = beginStructure.x(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    specificExceptionRuleDomains = beginStructure.x(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    exceptionSpecificRuleIndices = beginStructure.x(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    exceptionSpecificRuleDomains = beginStructure.x(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    exceptionSpecificExceptionRuleIndices = beginStructure.x(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    exceptionSpecificExceptionRuleDomains = beginStructure.x(serialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 goes to throwUnknownField instead of being skipped.
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.r(serialDescriptor);
        return new CosmeticRules(mask, genericRuleIndices, genericExceptionRuleIndices, specificRuleIndices, specificRuleDomains, specificExceptionRuleIndices, specificExceptionRuleDomains, exceptionSpecificRuleIndices, exceptionSpecificRuleDomains, exceptionSpecificExceptionRuleIndices, exceptionSpecificExceptionRuleDomains);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CosmeticRules cosmeticRules = (CosmeticRules) obj;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder structure = encoder.a(serialDescriptor);
        // Every element is written unconditionally, in index order. Reading the output back here
        // therefore sets all ten mask bits.
        structure.l(0, cosmeticRules.genericRuleIndices, serialDescriptor);
        structure.l(1, cosmeticRules.genericExceptionRuleIndices, serialDescriptor);
        structure.l(2, cosmeticRules.specificRuleIndices, serialDescriptor);
        structure.l(3, cosmeticRules.specificRuleDomains, serialDescriptor);
        structure.l(4, cosmeticRules.specificExceptionRuleIndices, serialDescriptor);
        structure.l(5, cosmeticRules.specificExceptionRuleDomains, serialDescriptor);
        structure.l(6, cosmeticRules.exceptionSpecificRuleIndices, serialDescriptor);
        structure.l(7, cosmeticRules.exceptionSpecificRuleDomains, serialDescriptor);
        structure.l(8, cosmeticRules.exceptionSpecificExceptionRuleIndices, serialDescriptor);
        structure.l(9, cosmeticRules.exceptionSpecificExceptionRuleDomains, serialDescriptor);
        structure.v();
    }
}
