/*
 * An open-addressing hash map from int keys to float values. It keeps parallel keys and values
 * arrays and a metadata array that packs one control byte per slot, eight to a long. A lookup
 * mixes the key's hash, keeps its low 7 bits as a tag stored in the control byte and uses the rest
 * to pick a start slot. It then probes windows of eight slots, with a step that grows each round.
 * allocate sizes all three arrays together and resets the control bytes; equals, hashCode and
 * toString walk the metadata long by long and visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntFloatHashMap {
    /**
     * Control bytes: a byte below 128 marks a full slot and holds its 7-bit tag. allocate fills
     * every byte with 0x80 and writes 0xFF at index mask.
     */
    public long[] metadata;
    public int[] keys;
    public float[] values;
    public int size;
    /**
     * Bounds every slot index through & mask, and is also the length of keys and values.
     */
    public int mask;
    /**
     * Set in allocate to maxLoad(mask) minus size.
     */
    public int growthLeft;

    public IntFloatHashMap(int initialCapacity) {
        this.metadata = HashTableMath.EMPTY_GROUP;
        this.keys = IntArrays.EMPTY;
        this.values = FloatArrays.EMPTY;
        // Only negative capacities are rejected; zero is accepted.
        if (initialCapacity < 0) {
            CollectionUtils.raise("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(HashTableMath.capacityFor(initialCapacity));
    }

    /**
     * Returns the first slot, probing from key & mask, whose control byte has its top bit set and
     * bit 0 clear. That test matches the 0x80 fill byte and never matches full slots or the 0xFF
     * byte.
     */
    public final int findInsertSlot(int key) {
        int slot = key & this.mask;
        int step = 0;

        while (true) {
            long[] meta = this.metadata;
            int groupIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            // Reads the eight control bytes that start at slot even when slot is not a multiple of
            // 8, by joining the tail of one long with the head of the next. The & (-shift >> 63)
            // term zeroes the second part when shift is 0, because Java reduces a shift of 64 to
            // 0.
            long bs = meta[groupIndex] >>> shift | meta[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
            long slotMask = (~bs << 7) & bs & -9187201950435737472L;
            if (slotMask != 0L) {
                // The lowest matching byte gives the offset inside the window, and & mask wraps
                // the result past the end of the table.
                return slot + (Long.numberOfTrailingZeros(slotMask) >> 3) & this.mask;
            }
            // The step grows by 8 each round (8, 16, 24, and so on), so later rounds jump further
            // ahead.
            step += 8;
            slot = slot + step & this.mask;
        }
    }

    public final int findKeyIndex(int key) {
        int hash = Integer.hashCode(key);
        // Mixes the high half of the hash into the low half, multiplies, and mixes again, so keys
        // that differ only in high bits still get different tags and start slots.
        hash = (hash ^ hash >>> 16) * -862048943;
        hash ^= hash >>> 16;
        int controlBits = hash & 127;
        int slot = hash >>> 7 & this.mask;
        int step = 0;

        while (true) {
            long[] meta = this.metadata;
            int groupIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            long bs = meta[groupIndex] >>> shift | meta[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
            // Multiplying the tag by a constant that has one set bit per byte copies the tag into
            // all eight bytes. The XOR then turns every byte equal to the tag into zero.
            long controlMask = bs ^ controlBits * 72340172838076673L;

            // The zero-byte test sets the top bit of each candidate byte. Each candidate is
            // confirmed by comparing the stored key, so a stray match cannot return a wrong slot.
            for (long matchBits = -9187201950435737472L & ~controlMask & (controlMask + -72340172838076673L);
                 matchBits != 0L;
                 matchBits &= matchBits - 1L) {
                int slotIndex = (Long.numberOfTrailingZeros(matchBits) >> 3) + slot & this.mask;
                if (this.keys[slotIndex] == key) {
                    return slotIndex;
                }
            }

            // Selects bytes that have their top bit set and bit 1 clear, which the 0x80 fill byte
            // matches and 0xFF does not. Finding one in the window ends the search with -1.
            if ((bs & ~bs << 6 & -9187201950435737472L) != 0L) {
                return -1;
            }
            step += 8;
            slot = slot + step & this.mask;
        }
    }

    public final void allocate(int capacity) {
        // A non-empty table gets a mask of at least 7, so it has at least one full group of eight
        // slots. A capacity of 0 gives mask 0 and the shared EMPTY_GROUP.
        this.mask = capacity > 0 ? Math.max(7, HashTableMath.normalizeCapacity(capacity)) : 0;
        // (mask + 15 & -8) >> 3 longs hold mask + 1 control bytes plus one spare group, so the
        // eight-byte read at any slot up to mask can always fetch meta[groupIndex + 1]. Examples:
        // mask 7 gives 2 longs, and mask 15 gives 3.
        this.metadata = this.mask == 0 ? HashTableMath.EMPTY_GROUP : new long[(this.mask + 15 & -8) >> 3];
        if (this.mask != 0) {
            Arrays.fill(this.metadata, 0, (this.mask + 15 & -8) >> 3, -9187201950435737472L);
        }

        // Writes 0xFF into the control byte at index mask. Neither the free-slot test nor the
        // empty test matches 0xFF.
        int lastIndex = this.mask >> 3;
        this.metadata[lastIndex] = this.metadata[lastIndex] & ~(255L << ((this.mask & 7) << 3))
                | 255L << ((this.mask & 7) << 3);
        // size is not changed here, so growthLeft subtracts the current count.
        this.growthLeft = HashTableMath.maxLoad(this.mask) - this.size;
        this.keys = new int[this.mask];
        this.values = new float[this.mask];
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IntFloatHashMap)) return false;
        IntFloatHashMap that = (IntFloatHashMap) other;

        // The sizes must match, and then every entry of this map must be found in the other map,
        // so missing keys and extra keys both fail.
        if (that.size != this.size) return false;

        int[] thisKeys = this.keys;
        float[] thisValues = this.values;
        long[] thisMeta = this.metadata;
        // len is the last long that gets visited. Subtracting 2 leaves out the spare trailing
        // long.
        int len = thisMeta.length - 2;

        if (len >= 0) {
            for (int i = 0; ; i++) {
                long status = thisMeta[i];

                // Skips a long whose eight bytes all have the top bit set and bit 0 clear, because
                // none of them can be a full slot.
                if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                    // groupSize is 8, except 7 for the last long (i == len), so the 0xFF byte at
                    // index mask is never read as a slot. Example: with mask 15, len is 1; long 0
                    // yields slots 0 to 7 and long 1 yields slots 8 to 14.
                    int groupSize = 8 - (~(i - len) >>> 31);

                    for (int j = 0; j < groupSize; j++) {
                        // A full slot has the top bit of its control byte clear.
                        if ((status & 255L) < 128L) {
                            int slot = (i << 3) + j;
                            int key = thisKeys[slot];
                            float value = thisValues[slot];
                            int idx = that.findKeyIndex(key);

                            // The floats are compared with !=, so a NaN value makes the map
                            // unequal to any other map, and 0.0f matches -0.0f.
                            if (idx < 0 || value != that.values[idx]) {
                                return false;
                            }
                        }

                        // Moves the next slot's control byte into the low 8 bits.
                        status >>= 8;
                    }

                    if (groupSize != 8) break;
                }

                if (i == len) break;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        int[] thisKeys = this.keys;
        float[] thisValues = this.values;
        long[] thisMeta = this.metadata;
        int len = thisMeta.length - 2;

        if (len >= 0) {
            for (int i = 0; ; i++) {
                long status = thisMeta[i];

                if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - len) >>> 31);

                    for (int j = 0; j < groupSize; j++) {
                        if ((status & 255L) < 128L) {
                            int slot = (i << 3) + j;
                            // The hash is a sum over entries of the value's hash XOR the key's
                            // hash, so it does not depend on slot order or table size.
                            sum += Float.hashCode(thisValues[slot]) ^ Integer.hashCode(thisKeys[slot]);
                        }

                        status >>= 8;
                    }

                    if (groupSize != 8) break;
                }

                if (i == len) break;
            }
        }

        return sum;
    }

    @Override
    public String toString() {
        if (this.size == 0) return "{}";

        StringBuilder sb = new StringBuilder("{");
        int node = 0;
        int[] thisKeys = this.keys;
        float[] thisValues = this.values;
        long[] thisMeta = this.metadata;
        int len = thisMeta.length - 2;

        if (len >= 0) {
            for (int i = 0; ; i++) {
                long status = thisMeta[i];

                if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - len) >>> 31);

                    for (int j = 0; j < groupSize; j++) {
                        if ((status & 255L) < 128L) {
                            int slot = (i << 3) + j;
                            int key = thisKeys[slot];
                            float value = thisValues[slot];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            // node counts the entries written so far, so a separator follows every
                            // entry except the size-th. Example output: "{1=2.0, 3=4.5}", in slot
                            // order.
                            node++;
                            if (node < this.size) {
                                sb.append(", ");
                            }
                        }

                        status >>= 8;
                    }

                    if (groupSize != 8) break;
                }

                if (i == len) break;
            }
        }

        return sb.append('}').toString();
    }
}
