/*
 * Serializes short arrays element by element: writing emits each index and then its value, and
 * reading appends each decoded value to a ShortBuilder that starts with a 10-slot array.
 */
package unnamed;

/**
 * Codec for short arrays.
 */
public final class ShortArrayCodec extends ArrayCodec {
  public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortElementCodec.INSTANCE);

  @Override
  public final int lengthOf(Object collection) {
    short[] shortArray = (short[]) collection;
    return shortArray.length;
  }

  @Override
  public final void readEntry(ElementDecoder decoder, int index, Object obj) {
    ShortBuilder shortBuilder = (ShortBuilder) obj;
    short decodeShortElement = decoder.decodeShortElement(this.table, index);
    // ensureCapacity runs before the store so the write at position fits; position then moves one
    // past the new value.
    ArrayBuilder.ensureCapacity(shortBuilder);
    short[] sArr = shortBuilder.data;
    int i = shortBuilder.position;
    shortBuilder.position = i + 1;
    sArr[i] = decodeShortElement;
  }

  public ShortArrayCodec(ValueSerializer serializer) {
    super(serializer);
  }

  @Override
  public final ArrayBuilder createBuilder() {
    short[] sArr = new short[10];
    ShortBuilder shortBuilder = new ShortBuilder();
    shortBuilder.data = sArr;
    shortBuilder.position = 0;
    return shortBuilder;
  }

  @Override
  public final void writeElements(ElementEncoder encoder, Object collection, int size) {

    short[] shortArray = (short[]) collection;
    // Only the first size elements are written, each preceded by its index in this codec's table.
    for (int i = 0; i < size; i++)
    {
       short s = shortArray[i];
      encoder.encodeElement(this.table, i);
      encoder.encodeShort(s);
    }
  }
}
