/*
 * Converts FilterListEntityState objects to and from a three-element structure: an int entity id,
 * an int failure count and a long last-update value. The shared descriptor fixes indices 0 to 2,
 * and deserialize, serialize and childSerializers all follow that order. All three elements are
 * marked required. deserialize records the elements it reads in a bit mask passed to the
 * FilterListEntityState constructor, while serialize always writes all three.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class FilterListEntityStateSerializer implements GeneratedSerializer {
    public static final FilterListEntityStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FilterListEntityStateSerializer filterListEntityStateSerializer = new FilterListEntityStateSerializer();
        INSTANCE = filterListEntityStateSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.adblock_file.FilterListEntityStateManager.FilterListEntityState", filterListEntityStateSerializer, 3);
        builder.addElement("entity_id", false);
        builder.addElement("failure_count", false);
        builder.addElement("last_update", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FilterListEntityStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int entityId = 0;
        int failureCount = 0;
        long lastUpdate = 0;
        boolean loop = true;
        // Bits 1, 2 and 4 stand for elements 0, 1 and 2, so a complete read gives 7.
        int bits = 0;
        while (loop) {
            int i = composite.decodeElementIndex(descriptor);
            // The nested checks dispatch on the index: -1 ends the loop, 0 to 2 pick an element,
            // and any other index throws UnknownFieldException.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new UnknownFieldException(i);
                        }
                        lastUpdate = composite.decodeLongElement(descriptor, 2);
                        bits |= 4;
                    } else {
                        failureCount = composite.decodeIntElement(descriptor, 1);
                        bits |= 2;
                    }
                } else {
                    entityId = composite.decodeIntElement(descriptor, 0);
                    bits |= 1;
                }
            } else {
                loop = false;
            }
        }
        composite.endStructure(descriptor);
        // Elements missing from the input keep their initial 0, and their bits stay clear.
        return new FilterListEntityState(bits, entityId, failureCount, lastUpdate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // The chained assignment puts the int serializer in slots 0 and 1, one for each of the two
        // int elements.
        serializers[1] = serializers[0] = IntSerializer.INSTANCE;
        serializers[2] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterListEntityState self = (FilterListEntityState) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor = FilterListEntityStateSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.entityId);
        output.encodeIntElement(descriptor, 1, self.failureCount);
        output.encodeLongElement(descriptor, 2, self.lastUpdate);
        output.endStructure(descriptor);
    }
}
