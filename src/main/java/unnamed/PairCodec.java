/*
 * Encodes and sizes one key-value pair as two fields, the key as field 1 and the value as field 2.
 * It uses the key and value codecs stored as primary and secondary of a MeasurementHolder. sizeOf
 * must count the same fields that encode writes.
 */
package unnamed;

import java.io.IOException;

public final class PairCodec
{
    public final MeasurementHolder pair;

    public PairCodec(WireFieldType keyCodec, WireFieldType valueCodec, Object defaultEntry) {
        this.pair = new MeasurementHolder(keyCodec, valueCodec, defaultEntry, (byte) 9);
    }

    public static void encode(ExtensionLoader out, MeasurementHolder codec, Object key, Object value) throws IOException {
        WireFieldType keyCodec = (WireFieldType) codec.primary;
        int keyField = 1;
        FieldEncoding.writeElement(out, keyCodec, keyField, key);
        WireFieldType valueCodec = (WireFieldType) codec.secondary;
        int valueField = 2;
        FieldEncoding.writeElement(out, valueCodec, valueField, value);
    }

    public static int sizeOf(MeasurementHolder codec, Object key, Object value) {
        WireFieldType keyCodec = (WireFieldType) codec.primary;
        WireFieldType valueCodec = (WireFieldType) codec.secondary;
        int keyField = 1;
        int keySize = FieldEncoding.computeElementSize(keyCodec, keyField, key);
        int valueField = 2;
        int valueSize = FieldEncoding.computeElementSize(valueCodec, valueField, value);
        // The size is the sum of the two element sizes.
        return valueSize + keySize;
    }
}
