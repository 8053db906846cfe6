/*
 * Keeps a visited set over a descriptor's indices: bits 0–63 live in SearchState.bits and higher
 * indices in the long array SearchState.overflow. It also finds the next unvisited index that the
 * stored predicate accepts. setBit marks an index, and findFirstMatch marks each index before
 * testing it, so a rejected index is not offered again on a later call.
 */
package unnamed;

public final class BitSetSearch {
    public final SearchState bitSet;
    public boolean matched;

    // Marks the element at the given index as already seen.
    public final void setBit(int index) {
        SearchState set = bitSet;
        if (index < 64) {
            set.bits |= 1L << (index);
        } else {
            long[] overflow = (long[]) set.overflow;
            // Overflow word 0 holds indices 64–127. For example, index 130 gives 130 >>> 6 = 2,
            // minus 1 = word 1, and bit 130 & 63 = 2.
            int wordIndex = (index >>> 6) - 1;
            overflow[wordIndex] |= 1L << (index & 63);
        }
    }

    // Returns the next unseen index accepted by the predicate, or -1 when none is left.
    public final int findFirstMatch() {
        SearchState set = bitSet;
        ReadIfAbsentFunction predicate = (ReadIfAbsentFunction) set.predicate;
        ha5 descriptor = (ha5) set.descriptor;

        int elementCount = descriptor.d();

        long current = set.bits;
        while (current != -1L) {
            // This finds the lowest clear bit: for current 0b0111, ~current has 3 trailing zeros,
            // so the index is 3.
            int bitIndex = Long.numberOfTrailingZeros(~current);
            current |= 1L << bitIndex;
            set.bits = current;
            if ((Boolean) predicate.invoke(descriptor, bitIndex)) {
                return bitIndex;
            }
            // Re-read because the predicate call may have changed set.bits.
            current = set.bits;
        }

        if (elementCount > 64) {
            long[] overflow = (long[]) set.overflow;
            int wordCount = overflow.length;

            for (int i = 0; i < wordCount; i++) {
                int baseIndex = (i + 1) << 6;
                long word = overflow[i];
                while (word != -1L) {
                    int bitIndex = Long.numberOfTrailingZeros(~word);
                    word |= 1L << bitIndex;
                    overflow[i] = word;
                    if ((Boolean) predicate.invoke(descriptor, baseIndex + bitIndex)) {
                        return baseIndex + bitIndex;
                    }
                    word = overflow[i];
                }
                overflow[i] = word;
            }
        }

        return -1;
    }

    public BitSetSearch(ha5 descriptor) {
        this.bitSet = new SearchState(descriptor, new ReadIfAbsentFunction(2, this, BitSetSearch.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 0));
    }
}
