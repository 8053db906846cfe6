// kotlinx.serialization.internal.LinkedHashMapSerializer(key, value) under DefinitionFactory2 kind 13's name;
// the library class is final, so this forwards to it.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class ProviderPair implements KSerializer {
    /**
     * Every KSerializer call below forwards to this one serializer, which is built once from the
     * key and value serializers the constructor receives.
     */
    private final LinkedHashMapSerializer delegate;

    public ProviderPair(KSerializer keySerializer, KSerializer valueSerializer) {
        this.delegate = new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is the library map's, so formats see this serializer as an ordinary map.
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Decoding yields the library's LinkedHashMap, so entries keep the order in which they
        // were read.
        return delegate.deserialize(decoder);
    }
}
