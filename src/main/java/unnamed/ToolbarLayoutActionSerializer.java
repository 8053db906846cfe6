/*
 * Reads and writes an OpenAction as a structure of seven elements: an int id, an optional name, a
 * disabled flag and four toolbar layout entries. Decoding records in a bit mask which elements
 * appeared and passes that mask, with the decoded values, to the OpenAction constructor. Encoding
 * always writes id. The other elements are written only when they differ from their defaults, and
 * the four layouts also when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ToolbarLayoutActionSerializer implements GeneratedSerializer {
    public static final ToolbarLayoutActionSerializer INSTANCE = new ToolbarLayoutActionSerializer();
    /**
     * Element order here fixes the indices used by childSerializers, deserialize and serialize;
     * changing the order in one place without the others mismatches fields.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.browser.actions.item.ToolbarLayoutAction", INSTANCE, 7);
        // Only id is marked non-optional; the true flag on the other six lets them be absent from
        // the input.
        builder.addElement("id", false);
        builder.addElement("name", true);
        builder.addElement("disabled", true);
        builder.addElement("tab_toolbar", true);
        builder.addElement("url_toolbar", true);
        builder.addElement("progress_toolbar", true);
        builder.addElement("custom_toolbar", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element index: 0 is int, 1 is nullable string, 2 is boolean, and 3 to
        // 6 are LayoutEntry.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LayoutEntrySerializer layoutSerializer = LayoutEntrySerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, layoutSerializer, layoutSerializer, layoutSerializer, layoutSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToolbarLayoutActionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit i is set when element i is read. For input holding only id and disabled, the mask is
        // 1 | 4 = 5.
        int seenFields = 0;
        // These locals hold 0, false or null until their element is read; an absent element is
        // passed on with that value.
        int id = 0;
        boolean disabled = false;
        String name = null;
        LayoutEntry tabToolbar = null;
        LayoutEntry urlToolbar = null;
        LayoutEntry progressToolbar = null;
        LayoutEntry customToolbar = null;
        while (decoding) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 signals that no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = composite.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    // A repeated element overwrites the earlier one, and its current value is
                    // supplied to the decoder as the previous value.
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seenFields |= 2;
                    continue;
                case 2:
                    disabled = composite.decodeBooleanElement(descriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    tabToolbar = (LayoutEntry) composite.decodeSerializableElement(descriptor, 3, LayoutEntrySerializer.INSTANCE, tabToolbar);
                    seenFields |= 8;
                    continue;
                case 4:
                    urlToolbar = (LayoutEntry) composite.decodeSerializableElement(descriptor, 4, LayoutEntrySerializer.INSTANCE, urlToolbar);
                    seenFields |= 16;
                    continue;
                case 5:
                    progressToolbar = (LayoutEntry) composite.decodeSerializableElement(descriptor, 5, LayoutEntrySerializer.INSTANCE, progressToolbar);
                    seenFields |= 32;
                    continue;
                case 6:
                    customToolbar = (LayoutEntry) composite.decodeSerializableElement(descriptor, 6, LayoutEntrySerializer.INSTANCE, customToolbar);
                    seenFields |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 is reported through throwUnknownField; the null
                    // return is reached only if that call returns.
                    ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }

        // endStructure closes what beginStructure opened, before the object is built.
        composite.endStructure(descriptor);
        return new OpenAction(seenFields, id, name, disabled, tabToolbar, urlToolbar, progressToolbar, customToolbar);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenAction action = (OpenAction) value;
        SerialDescriptor descriptor = ToolbarLayoutActionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, action.id);
        String name = action.name;
        // A null name is left out entirely, so decoding leaves name at null.
        if (name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
        }

        boolean disabled = action.disabled;
        // false is left out, matching the false a decoder starts with.
        if (disabled) {
            composite.encodeBooleanElement(descriptor, 2, disabled);
        }

        // Each layout is written when the format asks for defaults, or when it differs by equals
        // from a newly constructed LayoutEntry.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(action.tabToolbar, new LayoutEntry())) {
            composite.encodeSerializableElement(descriptor, 3, LayoutEntrySerializer.INSTANCE, action.tabToolbar);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(action.urlToolbar, new LayoutEntry())) {
            composite.encodeSerializableElement(descriptor, 4, LayoutEntrySerializer.INSTANCE, action.urlToolbar);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(action.progressToolbar, new LayoutEntry())) {
            composite.encodeSerializableElement(descriptor, 5, LayoutEntrySerializer.INSTANCE, action.progressToolbar);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(action.customToolbar, new LayoutEntry())) {
            composite.encodeSerializableElement(descriptor, 6, LayoutEntrySerializer.INSTANCE, action.customToolbar);
        }

        // Closes the structure opened above; every element write must come before this call.
        composite.endStructure(descriptor);
    }
}
