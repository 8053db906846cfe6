/*
 * Provides EMPTY, a shared zero-length float array. Loading the class first runs the table-sizing
 * steps for capacity 0.
 */
package unnamed;

public abstract class EmptyFloatArrays {
    public static final float[] EMPTY;

    static {
        long[] metadata = TableSizes.EMPTY_METADATA;
        int capacity = TableSizes.capacityFor(0);
        int size;
        if (capacity > 0) {
            size = Math.max(7, TableSizes.normalize(capacity));
        } else {
            size = 0;
        }
        if (size != 0) {
            // Rounds size + 15 down to a multiple of 8 bytes. For example, size 7 gives 16, so two
            // longs, and the steps below then set byte 7 of word 0 to 0xFF.
            int length = size + 15 & -8;
            long[] allocated = new long[length >> 3];
            ArrayUtils.fillEmpty(allocated);
            metadata = allocated;
        }
        int index = size >> 3;
        int shift = (size & 7) << 3;
        long mask = 255L << shift;
        metadata[index] = (metadata[index] & (~mask)) | mask;
        float[] values = new float[size];
        EMPTY = new float[0];
    }
}
