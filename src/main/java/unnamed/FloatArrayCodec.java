/*
 * Serializer for float[] built on the PrimitiveArrayCodec base. toBuilder wraps an array in a
 * FloatArrayBuffer, readElement appends each decoded float to that buffer, and serializeContent
 * writes the first size floats, each one after its element index. empty supplies the zero-length
 * array used as a starting value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class FloatArrayCodec extends PrimitiveArrayCodec {
    public static final FloatArrayCodec INSTANCE;

    static {
        // FloatSerializer is the element serializer for the shared instance.
        INSTANCE = new FloatArrayCodec(FloatSerializer.INSTANCE);
    }

    public FloatArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object collection) {
        float[] array = (float[])collection;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        FloatArrayBuffer buffer = (FloatArrayBuffer)builder;
        Intrinsics.checkNotNullParameter(buffer, "builder");
        // The float is decoded before the buffer is touched, so a decode failure leaves size
        // unchanged.
        float value = decoder.decodeFloatElement(this.descriptor, index);
        // This must run before the store, because the store indexes buffer.size directly.
        Counter.increment(buffer);
        buffer.values[buffer.size] = value;
        // size is advanced after the store, so the next element goes into the next slot. For
        // example, a size of 3 stores the value at values[3] and then becomes 4.
        buffer.size = buffer.size + 1;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] array = (float[])collection;
        Intrinsics.checkNotNullParameter(array, "<this>");
        FloatArrayBuffer buffer = new FloatArrayBuffer();
        // The existing array is wrapped with size at its length, so decoded elements are
        // appended after its current contents.
        buffer.values = array;
        buffer.size = array.length;
        buffer.setCount(10);
        return buffer;
    }

    @Override
    public final Object empty() {
        // A fresh zero-length array is returned on each call.
        return new float[0];
    }

    @Override
    public final void serializeContent(StructureEncoder encoder, Object content, int size) {
        float[] array = (float[])content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        int index = 0;
        // The loop is bounded by size rather than array.length, so only the first size floats are
        // written. A size larger than the array would fail when indexing.
        while(index < size) {
            float value = array[index];
            ArrayElementDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            // The element index is encoded before its value, as structured encoders expect.
            encoder.encodeElement(descriptor, index);
            encoder.encodeFloat(value);
            ++index;
        }
    }
}
