/*
 * Encodes and decodes byte arrays one element at a time. serialize writes each of the first n
 * bytes as an element at its index. On the decode side, toBuilder wraps an array in a
 * GrowableByteArray, and each readElement call appends one decoded byte to it.
 */
package unnamed;

public final class ByteArrayElementsSerializer extends PrimitiveArrayCodec {
    public static final ByteArrayElementsSerializer INSTANCE = new ByteArrayElementsSerializer(ByteElementSerializer.INSTANCE);

    public ByteArrayElementsSerializer(final ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final int sizeOf(final Object o) {
        final byte[] array = (byte[]) o;
        return array.length;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final byte[] array = (byte[]) o;
        final GrowableByteArray builder = new GrowableByteArray();
        builder.buffer = array;
        builder.count = array.length;
        // The builder takes the given array as its buffer without a copy, and count starts at its
        // length, so decoded bytes are appended after the existing ones.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void serialize(final ElementEncoder encoder, final Object o, final int n) {
        final byte[] array = (byte[]) o;
        for (int i = 0; i < n; ++i) {
            final byte value = array[i];
            final ArrayDescriptor elementDescriptor = this.descriptor;
            encoder.encodeElement(elementDescriptor, i);
            encoder.encodeByte(value);
        }
    }

    @Override
    public final void readElement(final ElementDecoder decoder, final int n, final Object o) {
        final GrowableByteArray builder = (GrowableByteArray) o;
        final byte value = decoder.decodeByteElement(this.descriptor, n);
        // growIfFull runs before the store so that count is a usable slot. The index n only goes
        // to the decoder; bytes land in call order, not at position n.
        ArrayBuilderBase.growIfFull(builder);
        builder.buffer[builder.count++] = value;
    }
}
