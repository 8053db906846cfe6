/*
 * kotlinx.serialization serializer for SwitchActionData, with a five-element descriptor built once
 * in the static block. Element indexes 0 to 4 (id, name, disabled, show_toast, which) must line up
 * across the descriptor, childSerializers, deserialize and serialize. The serializer for the mode
 * element comes from slot 4 of SwitchActionData.lazySerializers.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class SwitchActionSerializer implements GeneratedSerializer {
    /**
     * Single instance, created before the descriptor because the descriptor is built with it.
     */
    public static final SwitchActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder valueReader) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = valueReader.beginStructure(schemaNode);
        LazyValue[] lazyArr = SwitchActionData.lazySerializers;
        int i = 0;
        boolean zDecodeBooleanElement = false;
        boolean zDecodeBooleanElement2 = false;
        int iDecodeIntElement = 0;
        String str = null;
        SwitchActionMode switchActionMode = null;
        boolean z = true;
        while (z) {
            // Reads elements in whatever order the decoder gives until -1 signals the end; each
            // read sets one bit in i (id 1, name 2, disabled 4, show_toast 8, which 16). Example:
            // input with only id and which yields mask 17, with the other locals still at their
            // initial values.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(schemaNode);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(schemaNode, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(schemaNode, 2);
                i |= 4;
            } else if (iDecodeElementIndex == 3) {
                zDecodeBooleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(schemaNode, 3);
                i |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    // Any index beyond the five elements is rejected rather than skipped.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                switchActionMode = (SwitchActionMode) compositeDecoderBeginStructure.decodeSerializableElement(schemaNode, 4, (KSerializer) lazyArr[4].getValue(), switchActionMode);
                i |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(schemaNode);
        // Fields never read stay false, 0 or null here; the mask tells the SwitchActionData
        // constructor which ones were actually present.
        return new SwitchActionData(i, iDecodeIntElement, str, zDecodeBooleanElement, zDecodeBooleanElement2, switchActionMode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyArr = SwitchActionData.lazySerializers;
        // Order matches the element indexes; name is wrapped nullable so a null value is accepted.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazyArr[4].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SwitchActionData switchActionData = (SwitchActionData) obj;
        Intrinsics.checkNotNullParameter(switchActionData, "value");
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(schemaNode);
        LazyValue[] lazyArr = SwitchActionData.lazySerializers;
        // id is always written; name only when non-null and disabled only when true, without
        // consulting shouldEncodeElementDefault.
        encoderBeginStructure.encodeIntElement(schemaNode, 0, switchActionData.id);
        String str = switchActionData.name;
        if (str != null) {
            encoderBeginStructure.encodeNullableSerializableElement(schemaNode, 1, StringSerializer.INSTANCE, str);
        }
        boolean z = switchActionData.disabled;
        if (z) {
            encoderBeginStructure.encodeBooleanElement(schemaNode, 2, z);
        }
        // show_toast and which are written when they differ from false and TOGGLE, or when the
        // format asks for default values.
        if (encoderBeginStructure.shouldEncodeElementDefault(schemaNode, 3) || switchActionData.showToast) {
            encoderBeginStructure.encodeBooleanElement(schemaNode, 3, switchActionData.showToast);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(schemaNode, 4) || switchActionData.which != SwitchActionMode.TOGGLE) {
            encoderBeginStructure.encodeSerializableElement(schemaNode, 4, (KSerializer) lazyArr[4].getValue(), switchActionData.which);
        }
        encoderBeginStructure.endStructure(schemaNode);
    }

    static {
        SwitchActionSerializer switchActionSerializer = new SwitchActionSerializer();
        INSTANCE = switchActionSerializer;
        PluginGeneratedSerialDescriptor serialClassDescBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.actions.item.SwitchAction", switchActionSerializer, 5);
        // Only id is marked required (false); the other four are optional, and the order of these
        // calls fixes indexes 0 to 4.
        serialClassDescBuilder.addElement("id", false);
        serialClassDescBuilder.addElement("name", true);
        serialClassDescBuilder.addElement("disabled", true);
        serialClassDescBuilder.addElement("show_toast", true);
        serialClassDescBuilder.addElement("which", true);
        descriptor = serialClassDescBuilder;
    }
}
