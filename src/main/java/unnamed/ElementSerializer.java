// Stands for kotlinx.serialization's list serializer (BuiltinSerializersKt.ListSerializer, the plugin's
// ArrayListSerializer): (element serializer, kind 0) as ValueSupplier2 kinds 4/5/15 and AtomicFileLoader build it.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ElementSerializer implements KSerializer<Object> {
    private final KSerializer<Object> list;

    /** Kind 0, the only one any file builds, is the list; other kinds are in no file. */
    public ElementSerializer(KSerializer element, int kind) {
        this.list = (KSerializer) BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        list.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
