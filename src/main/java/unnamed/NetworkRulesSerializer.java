/*
 * Converts a NetworkRules value of thirteen int elements to and from any kotlinx.serialization
 * format. The static block builds one descriptor that names the elements by index 0 to 12, and
 * childSerializers, deserialize and serialize all rely on that same order. Deserialize reads
 * elements in whatever order the decoder reports them, records each one in a bitmask, and passes
 * the mask with the values to the NetworkRules constructor; serialize writes every element in
 * index order.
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

public final class NetworkRulesSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer; it is also handed to the descriptor as the serializer that owns
     * it.
     */
    public static final NetworkRulesSerializer INSTANCE;
    /**
     * Built once and shared by all calls, so the element indices here must match those used in
     * decode and encode.
     */
    private static final SerialDescriptor descriptor;

    static {
        NetworkRulesSerializer networkRulesSerializer = new NetworkRulesSerializer();
        INSTANCE = networkRulesSerializer;
        // The count 13 must equal the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.berrybrowser.adblocker.model.CapacityHint.Indexing.NetworkRules", networkRulesSerializer, 13);
        // The second argument false declares each element non-optional; the name given here is the
        // key that formats such as JSON use for index 0, and the order of these calls fixes every
        // index.
        builder.addElement("ruleTokenHashes", false);
        builder.addElement("ruleToTokenOffsetAndCounts", false);
        builder.addElement("importantRuleTokenHashes", false);
        builder.addElement("importantRuleToTokenOffsetAndCounts", false);
        builder.addElement("exceptionRuleTokenHashes", false);
        builder.addElement("exceptionRuleToTokenOffsetAndCounts", false);
        builder.addElement("noTokenRuleIndices", false);
        builder.addElement("noTokenImportantRuleIndices", false);
        builder.addElement("noTokenExceptionRuleIndices", false);
        builder.addElement("elemHideExceptionRuleIndices", false);
        builder.addElement("genericHideExceptionRuleIndices", false);
        builder.addElement("redirectRuleRuleIndices", false);
        builder.addElement("redirectRuleExceptionRuleIndices", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer serves every slot; slot i of the array is the serializer for element
        // i.
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Scratch for the new mask before it is stored back in seenMask.
        int updatedMask;
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the composite read; it is paired with endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int decodeIntElement;
        // One bit per element that has been read
        int seenMask = 0;
        // Each value starts at 0, so an element absent from the input stays 0, and only its clear
        // bit in seenMask sets it apart from an element read as 0.
        int ruleTokenHashes = 0;
        int ruleToTokenOffsetAndCounts = 0;
        int importantRuleTokenHashes = 0;
        int importantRuleToTokenOffsetAndCounts = 0;
        int exceptionRuleTokenHashes = 0;
        int exceptionRuleToTokenOffsetAndCounts = 0;
        int noTokenRuleIndices = 0;
        int noTokenImportantRuleIndices = 0;
        int noTokenExceptionRuleIndices = 0;
        int elemHideExceptionRuleIndices = 0;
        int genericHideExceptionRuleIndices = 0;
        int redirectRuleRuleIndices = 0;
        int redirectRuleExceptionRuleIndices = 0;
        // Loops on decodeElementIndex, which may report elements in any order; an index seen twice
        // overwrites the earlier value and leaves its bit set.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    reading = false;
                    break;
                // Element i sets bit 1 << i, so reading only elements 0 and 5 leaves seenMask at 1
                // | 32 = 33.
                case 0:
                    // The index passed back must be the one just reported, here 0, so the decoder
                    // reads the matching element.
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 0);
                    updatedMask = seenMask | 1;
                    seenMask = updatedMask;
                    ruleTokenHashes = decodeIntElement;
                    break;
                case 1:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 1);
                    updatedMask = seenMask | 2;
                    seenMask = updatedMask;
                    ruleToTokenOffsetAndCounts = decodeIntElement;
                    break;
                case 2:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 2);
                    updatedMask = seenMask | 4;
                    seenMask = updatedMask;
                    importantRuleTokenHashes = decodeIntElement;
                    break;
                case 3:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 3);
                    updatedMask = seenMask | 8;
                    seenMask = updatedMask;
                    importantRuleToTokenOffsetAndCounts = decodeIntElement;
                    break;
                case 4:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 4);
                    updatedMask = seenMask | 16;
                    seenMask = updatedMask;
                    exceptionRuleTokenHashes = decodeIntElement;
                    break;
                case 5:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 5);
                    updatedMask = seenMask | 32;
                    seenMask = updatedMask;
                    exceptionRuleToTokenOffsetAndCounts = decodeIntElement;
                    break;
                case 6:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 6);
                    updatedMask = seenMask | 64;
                    seenMask = updatedMask;
                    noTokenRuleIndices = decodeIntElement;
                    break;
                case 7:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 7);
                    updatedMask = seenMask | 128;
                    seenMask = updatedMask;
                    noTokenImportantRuleIndices = decodeIntElement;
                    break;
                case 8:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 8);
                    updatedMask = seenMask | 256;
                    seenMask = updatedMask;
                    noTokenExceptionRuleIndices = decodeIntElement;
                    break;
                case 9:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 9);
                    updatedMask = seenMask | 512;
                    seenMask = updatedMask;
                    elemHideExceptionRuleIndices = decodeIntElement;
                    break;
                case 10:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 10);
                    updatedMask = seenMask | 1024;
                    seenMask = updatedMask;
                    genericHideExceptionRuleIndices = decodeIntElement;
                    break;
                case 11:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 11);
                    updatedMask = seenMask | 2048;
                    seenMask = updatedMask;
                    redirectRuleRuleIndices = decodeIntElement;
                    break;
                case 12:
                    decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 12);
                    updatedMask = seenMask | 4096;
                    seenMask = updatedMask;
                    redirectRuleExceptionRuleIndices = decodeIntElement;
                    break;
                // Any other index, such as CompositeDecoder.UNKNOWN_NAME, goes to
                // ReportSubmitHandler.throwUnknownField; if that call returns, deserialize returns
                // null without reaching endStructure.
                default:
                    ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Closes the composite read once DECODE_DONE has been seen, before the result is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the thirteen values in descriptor order.
        return new NetworkRules(seenMask, ruleTokenHashes, ruleToTokenOffsetAndCounts, importantRuleTokenHashes, importantRuleToTokenOffsetAndCounts, exceptionRuleTokenHashes, exceptionRuleToTokenOffsetAndCounts, noTokenRuleIndices, noTokenImportantRuleIndices, noTokenExceptionRuleIndices, elemHideExceptionRuleIndices, genericHideExceptionRuleIndices, redirectRuleRuleIndices, redirectRuleExceptionRuleIndices);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor that deserialize and serialize use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a NetworkRules fails this cast with ClassCastException before
        // anything is written.
        NetworkRules networkRules = (NetworkRules) value;
        final SerialDescriptor serialDescriptor = NetworkRulesSerializer.descriptor;

        // Every element is passed to the encoder unconditionally, zeros included, in index order 0
        // to 12.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each index must match the addElement position of that name; swapping two lines here
        // would write one field's value under the other's key.
        beginStructure.encodeIntElement(serialDescriptor, 0, networkRules.ruleTokenHashes);
        beginStructure.encodeIntElement(serialDescriptor, 1, networkRules.ruleToTokenOffsetAndCounts);
        beginStructure.encodeIntElement(serialDescriptor, 2, networkRules.importantRuleTokenHashes);
        beginStructure.encodeIntElement(serialDescriptor, 3, networkRules.importantRuleToTokenOffsetAndCounts);
        beginStructure.encodeIntElement(serialDescriptor, 4, networkRules.exceptionRuleTokenHashes);
        beginStructure.encodeIntElement(serialDescriptor, 5, networkRules.exceptionRuleToTokenOffsetAndCounts);
        beginStructure.encodeIntElement(serialDescriptor, 6, networkRules.noTokenRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 7, networkRules.noTokenImportantRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 8, networkRules.noTokenExceptionRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 9, networkRules.elemHideExceptionRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 10, networkRules.genericHideExceptionRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 11, networkRules.redirectRuleRuleIndices);
        beginStructure.encodeIntElement(serialDescriptor, 12, networkRules.redirectRuleExceptionRuleIndices);
        // Must follow the last encodeIntElement call to finish the composite.
        beginStructure.endStructure(serialDescriptor);
    }

}
