package unnamed;

public abstract class IdGenerator2
{
    public static final KeyTable random;
    
    static {
        final KeyTable empty = KeyTables.EMPTY;
        random = new KeyTable();
    }
    
    /**
     * Zero is rejected before the table is touched; any other value is passed to add.
     */
    public static final boolean isValidId(final long n) {
        return n != 0L && IdGenerator2.random.add(n);
    }
    
    // Empties the table: marks every slot free and rewrites the end sentinel.
    public static final void resetRandom() {
        final KeyTable random = IdGenerator2.random;
        random.size = 0;
        if (random.metadata != GroupMetadata.EMPTY_GROUP) {
            ArrayUtils.fillWithSentinel(random.metadata);
            final long[] metadata = IdGenerator2.random.metadata;
            final int capacity = IdGenerator2.random.capacity;
            final int index = capacity >> 3;
            // Writes 255 into byte (capacity & 7) of word capacity >> 3. For example, capacity 15
            // gives word 1, bits 56 to 63.
            metadata[index] = (metadata[index] & ~(255L << ((capacity & 0x7) << 3)) | 255L << ((capacity & 0x7) << 3));
        }
        IdGenerator2.random.growthLimit = GroupMetadata.loadedCapacity(IdGenerator2.random.capacity) - IdGenerator2.random.size;
    }
    
    public static final long nextId() {
        long l;
        do {
            l = RandomSource.implementation.nextPositiveLong();
        } while (!IdGenerator2.random.add(l));
        return l;
    }
}
