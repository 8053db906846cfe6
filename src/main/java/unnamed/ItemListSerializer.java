package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A list (an ItemList too) written as the JSON list of its elements, each by the element serializer; AutocompleteSourceLoader
 * decodes its sources with it.
 */
public final class ItemListSerializer<T> implements KSerializer<List<T>> {
    private final KSerializer<List<T>> list;

    public ItemListSerializer(KSerializer<T> element) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<T> value) {
        encoder.encodeSerializableValue(list, value);
    }

    @Override
    public List<T> deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(list);
    }
}
