/*
 * kotlinx.serialization array serializer for float[]. Decoding appends each element to a
 * FloatArrayBuilder that starts with room for 10, and encoding writes the first size floats as
 * indexed elements. A single INSTANCE is built over FloatSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE;

    @Override
    public final ArrayBuilder createBuilder() {
        // Starting capacity is 10, and the builder grows from there as readElement appends.
        float[] array = new float[10];
        float[] storage = array;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.values = storage;
        builder.size = 0;
        return (ArrayBuilder)builder;
    }

    @Override
    public final int getSize(Object array) {
        float[] arr = (float[])array;
        return arr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        FloatArrayBuilder builder2 = (FloatArrayBuilder)builder;
        float v = decoder.decodeFloatElement(this.table, index);
        float v2 = v;

        // Grows the buffer first so that writing at index size stays in bounds.
        ArrayBuilder.ensureCapacity(builder2);

        float[] builderArr = builder2.values;
        int i = builder2.size;
        // Post-increment: the value goes at the old size and the count rises by one, so 3 stored
        // elements become 4 with the new value at index 3.
        builder2.size = i + 1;
        builderArr[i] = v2;
    }

    @Override
    public final void writeElements(Encoder encoder, Object content, int size) {
        float[] arr = (float[])content;

        int i;
        // Only the first size elements are written, so size must not exceed the array length.
        for(i = 0; i < size; ++i) {
            float v = arr[i];
            encoder.encodeElement(this.table, i);
            encoder.encodeFloat(v);
        }
    }

    public FloatArraySerializer(KSerializer kfs) {
        super(kfs);
    }

    static {
        FloatArraySerializer fAS = new FloatArraySerializer(FloatSerializer.INSTANCE);
        INSTANCE = fAS;
    }
}
