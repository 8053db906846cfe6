/*
 * Serializer for a value with no fields. Encoding writes an empty structure, and decoding opens
 * the structure, requires that it hold no elements, and closes it.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.SerializationException;

public final class ObjectSerializer implements ValueSerializer {
    public final LazyValue descriptor;

    public ObjectSerializer() {
        DescriptorFactory descriptorFactory = new DescriptorFactory(this);
        // The descriptor comes from a factory that receives this serializer, and getDescriptor
        // reads it through getValue.
        this.descriptor = ViewUtils.createDataStoreDelegate(2, descriptorFactory);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = this.getDescriptor();
        StructureDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int n = compositeDecoder.decodeElementIndex(this.getDescriptor());
        // -1 is the index that reports no more elements, so any real element index, such as 0,
        // means the input held a field and is rejected.
        if (n != -1) {
            throw new SerializationException(HashUtils.format(n, "Unexpected index "));
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Decoding always yields the shared Unit, whatever the input held.
        return Unit.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) this.descriptor.getValue();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        ValueEncoder compositeEncoder = encoder.beginStructure(this.getDescriptor());
        this.getDescriptor();
        compositeEncoder.endStructure();
    }
}
