/*
 * Converts OpenPatternEntry objects to and from kotlinx.serialization's structured form under the
 * serial name OpenOthersPatternAction, with seven elements. The static descriptor fixes the
 * element names and their indices 0 to 6. childSerializers, deserialize and serialize all address
 * elements by those same indices, so the addElement order, the switch cases and the encode calls
 * must stay aligned. Decoding collects values plus a presence mask and then builds one entry.
 * Encoding writes each field only when the encoder asks for defaults or the value differs from its
 * default.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOthersPatternActionSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is given a reference back to it.
     */
    public static final OpenOthersPatternActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenOthersPatternActionSerializer openOthersPatternActionSerializer = new OpenOthersPatternActionSerializer();
        INSTANCE = openOthersPatternActionSerializer;
        // The last argument 7 is the element count, and each addElement call passes true, which
        // marks that element optional in the descriptor.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("OpenOthersPatternAction", openOthersPatternActionSerializer, 7);
        descriptorBuilder.addElement("id", true);
        descriptorBuilder.addElement("pattern", true);
        descriptorBuilder.addElement("is_enabled", true);
        descriptorBuilder.addElement("match_pattern", true);
        descriptorBuilder.addElement("close_tab", true);
        descriptorBuilder.addElement("open_type", true);
        descriptorBuilder.addElement("intent_uri", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions in the returned array match the descriptor indices. Slot 5 of the shared lazy
        // array supplies the launch-mode serializer, and element 6 is wrapped as nullable so
        // intent_uri may hold null.
        Lazy[] lazyValueArr = OpenPatternEntry.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazyValueArr[5].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = OpenPatternEntry.childSerializers;
        String pattern = null;
        LaunchMode launchMode = null;
        String intentUri = null;
        int id = 0;
        boolean isEnabled = false;
        boolean matchPattern = false;
        boolean closeTab = false;
        // Bit n of mask is set when element n is read. For example, input holding only pattern and
        // close_tab gives 2 | 16 = 18. The mask goes to the OpenPatternEntry constructor along
        // with the values, so it receives which fields were actually present next to the zero,
        // false and null placeholders.
        int mask = 0;
        int decoding = 1;
        // Asks the decoder for the next element index until it returns -1, which is
        // CompositeDecoder.DECODE_DONE. Elements may arrive in any order, and a repeated element
        // overwrites the earlier value.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    pattern = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    isEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    matchPattern = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    closeTab = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The current launchMode is passed as the previous value, which
                    // decodeSerializableElement can use when the same element appears again.
                    launchMode = (LaunchMode) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), launchMode);
                    mask |= 32;
                    break;
                case 6:
                    intentUri = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, intentUri);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is handed to throwUnknownField with that index.
                    ReportSubmitHandler.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new OpenPatternEntry(mask, id, pattern, isEnabled, matchPattern, closeTab, launchMode, intentUri);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenPatternEntry openOthersPatternAction = (OpenPatternEntry) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = OpenPatternEntry.childSerializers;
        int id = openOthersPatternAction.entryId;
        // Elements are written in index order 0 to 6. Each is written only when
        // shouldEncodeElementDefault returns true for its index or when its value differs from the
        // value it is compared against.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != Random.Default.nextInt(1, 16777216)) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
        }
        // pattern is left out when it equals the empty string.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(openOthersPatternAction.pattern, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, openOthersPatternAction.pattern);
        }
        // The enabled test is inverted: the flag is written when false, so a true value is dropped
        // unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !openOthersPatternAction.enabled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, openOthersPatternAction.enabled);
        }
        // matchPattern and closeTab are written only when true or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || openOthersPatternAction.matchPattern) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, openOthersPatternAction.matchPattern);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || openOthersPatternAction.closeTab) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, openOthersPatternAction.closeTab);
        }
        // openType is compared by identity to LaunchMode.DEFAULT and is written with the same lazy
        // serializer as childSerializers slot 5.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || openOthersPatternAction.openType != LaunchMode.DEFAULT) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), openOthersPatternAction.openType);
        }
        // A null intent is skipped. For example, with defaults off, an entry with pattern "a",
        // enabled true, both flags false, DEFAULT open type and null intent writes pattern, plus
        // id when it passes its check.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || openOthersPatternAction.intent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, openOthersPatternAction.intent);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
