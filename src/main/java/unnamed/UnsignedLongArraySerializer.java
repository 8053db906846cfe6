/*
 * Serializes UnsignedLongArray values as sequences of long elements. Writing encodes the first i
 * entries of storage. Reading appends each decoded long to a LongArrayBuilder that starts with
 * room for ten values.
 */
package unnamed;

import kotlinx.serialization.internal.LongArrayBuilder;

public final class UnsignedLongArraySerializer extends PrimitiveArrayCodec {
    public static final UnsignedLongArraySerializer INSTANCE = new UnsignedLongArraySerializer(UnsignedLongSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        return ((UnsignedLongArray) obj).storage.length;
    }

    @Override
    public final void readElement(StructureDecoder structureDecoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        long a = structureDecoder.inlineElementDecoder(table, i).decodeLong();
        // Ensures room before the write at position, so an eleventh element grows the buffer
        // beyond its first ten slots.
        ArrayBuilderBase.ensureCapacity(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = a;
    }

    @Override
    public final ArrayBuilderBase createBuilder() {
        long[] values = new long[10];
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeElements(StructureEncoder encoder, Object obj, int i) {
        long[] values = ((UnsignedLongArray) obj).storage;
        // Writes only the first i entries. The caller supplies the count, normally from size.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.inlineElementEncoder(table, i2).encodeLong(values[i2]);
        }
    }

    public UnsignedLongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
