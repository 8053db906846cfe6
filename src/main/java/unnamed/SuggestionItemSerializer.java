/*
 * kotlinx.serialization serializer for DuckDuckGoSuggestionItem, which has a single string
 * element, phrase. The static block creates the single INSTANCE and a descriptor with one required
 * element, and both directions read and write against it. deserialize reads element indices until
 * the decoder reports the end, then builds the item from a presence mask and the phrase. serialize
 * writes the phrase as element 0.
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

public final class SuggestionItemSerializer implements GeneratedSerializer {
    public static final SuggestionItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SuggestionItemSerializer instance = new SuggestionItemSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.suggestion.AutocompleteAdapterFactory.DuckDuckGoParser.SuggestionItem", instance, 1);
        // false marks phrase as not optional in the descriptor.
        builder.addElement("phrase", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry lines up with element 0, phrase.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        int seen = 0;
        // If the input has no phrase element, this stays null and seen stays 0, and both reach the
        // DuckDuckGoSuggestionItem constructor as they are.
        String phrase = null;

        // Index -1 ends the object. Index 0 reads the phrase and sets bit 0 of the seen mask
        // passed to the constructor. Any other index goes to ReportSubmitHandler.throwUnknownField and returns null.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    phrase = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else {
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        // Reached only when the loop ended on -1, because the unknown-field path returns before
        // endStructure is called.
        input.endStructure(serialDesc);
        return new DuckDuckGoSuggestionItem(seen, phrase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DuckDuckGoSuggestionItem item = (DuckDuckGoSuggestionItem) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written unconditionally, so encoded output always contains the phrase element.
        output.encodeStringElement(serialDesc, 0, item.phrase);
        output.endStructure(serialDesc);
    }
}
