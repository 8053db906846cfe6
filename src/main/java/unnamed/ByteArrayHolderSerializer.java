/*
 * Serializes ByteArrayHolder values as byte sequences, replacing the base's boolean builder and
 * writer. On writing, size is the length of the holder's bytes array, and each byte goes through
 * its own element encoder. On reading, each decoded byte is appended to a ByteElementsBuilder that
 * createBuilder starts with room for 10.
 */
package unnamed;

public final class ByteArrayHolderSerializer extends ArraySerializerBase {
    /**
     * Shared instance that uses ByteElementSerializer for single elements.
     */
    public static final ByteArrayHolderSerializer INSTANCE = new ByteArrayHolderSerializer(ByteElementSerializer.INSTANCE);

    public ByteArrayHolderSerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int size(Object value) {
        return ((ByteArrayHolder) value).bytes.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        ByteElementsBuilder byteBuilder = (ByteElementsBuilder) builder;
        byte value = decoder.elementDecoder(this.table, index).readByte();
        // Must run before the post-increment store: with capacity 10 and size 10, the store would
        // go to index 10, which needs room beyond the first array.
        ArrayBuilder.ensureCapacity(byteBuilder);
        byteBuilder.array[byteBuilder.size++] = value;
    }

    @Override
    public final ArrayBuilder createBuilder() {
        byte[] array = new byte[10];
        ByteElementsBuilder byteBuilder = new ByteElementsBuilder();
        byteBuilder.array = array;
        byteBuilder.size = 0;
        return byteBuilder;
    }

    @Override
    public final void writeElements(ValueEncoder encoder, Object value, int size) {
        // The size comes from size(), which is this same array's length, so the loop covers every
        // byte.
        byte[] arr = ((ByteArrayHolder) value).bytes;
        for(int index = 0; index < size; ++index) {
            encoder.elementEncoder(this.table, index).writeByte(arr[index]);
        }
    }
}
