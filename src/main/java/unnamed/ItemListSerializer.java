package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** An ItemList written as the JSON list of its elements, each by the element serializer (AutocompleteSourceLoader's sources). */
public final class ItemListSerializer implements KSerializer<ItemList> {
    private final KSerializer<List<Object>> list;

    @SuppressWarnings("unchecked")
    public ItemListSerializer(KSerializer element) {
        this.list = BuiltinSerializersKt.ListSerializer((KSerializer<Object>) element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, ItemList value) {
        encoder.encodeSerializableValue(list, (List<Object>) value.items);
    }

    @Override
    public ItemList deserialize(Decoder decoder) {
        return new ItemList(decoder.decodeSerializableValue(list));
    }
}
