/*
 * Base for immutable hash sets. copyOf removes duplicates through an open-addressing table and
 * picks the result type by how many distinct elements remain. Table sizes are powers of two kept
 * at most 0.7 full, so a bit mask replaces modulo. The set hash is the sum of element hashes,
 * which equals uses as a fast reject between two wz3 instances before falling back to size and
 * containsAll. A list view is built lazily and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO = 0;
    public transient ue2 cachedList;

    /**
     * The result is a power of two of at least 4. For example, setSize 5 gives highestOneBit(4)<<1
     * = 8, and 5.6 >= 5, so 8. setSize 6 doubles to 16 because 5.6 < 6.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        int tableSize;
        // 751619276 is just under 0.7 times 2^30. From there up to 2^30 - 1 the result is capped
        // at 2^30, and any larger size throws.
        if (setSize < 751619276) {
            tableSize = Integer.highestOneBit(setSize - 1) << 1;

            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }

            return tableSize;
        } else {
            int fits = 0;
            if (setSize < 1073741824) {
                fits = 1;
            }
            if (fits == 0) {
                throw new IllegalArgumentException("collection too large");
            } else {
                return 1073741824;
            }
        }
    }

    /**
     * Uses elements as scratch space: distinct elements move to the front in first-seen order and
     * the rest are nulled. count must not exceed the array length. Counts 0 and 1 skip hashing.
     */
    public static ImmutableSet copyOf(int count, Object... elements) {
        if (count == 0) {
            return wz3.v;
        } else if (count != 1) {
            int tableSize = chooseTableSize(count);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniqueCount = 0;

            for (int index = 0; index < count; ++index) {
                Object element = elements[index];
                if (element == null) {
                    throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                }

                int elementHash = element.hashCode();

                // open addressing: probe until a free slot or an equal element is found
                for (int probe = CoroutineUtils.J(elementHash); ; ++probe) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        // Only newly stored elements add to the hash sum, so duplicates leave it
                        // unchanged.
                        hashCode += elementHash;
                        ++uniqueCount;
                        break;
                    }
                    if (existing.equals(element)) {
                        break;
                    }
                }
            }

            Arrays.fill(elements, uniqueCount, count, (Object) null);
            if (uniqueCount == 1) {
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new yl4(single);
            } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return copyOf(uniqueCount, elements);
            } else {
                int length = elements.length;
                // Trims only when less than three quarters of the array is used. With length 8, 5
                // distinct elements are copied out (5 < 6), while 6 keep the array.
                Object[] kept = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new wz3(hashCode, mask, uniqueCount, kept, table);
            }
        } else {
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new yl4(single);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ImmutableSet && this instanceof wz3 && other instanceof wz3 && this.hashCode() != other.hashCode()) {
            return false;
        } else if (this != other) {
            if (other instanceof Set) {
                Set set = (Set) other;

                // Sets whose containsAll throws on null or on foreign types count as unequal
                // rather than failing.
                try {
                    if (this.size() == set.size() && this.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The cache field is transient, so a deserialized set rebuilds its list on the first call.
     */
    public ue2 getList() {
        ue2 list = this.cachedList;
        if (list == null) {
            list = createList();
            this.cachedList = list;
        }
        return list;
    }

    @Override
    public int hashCode() {
        Iterator iterator = this.iterator();

        int hash;
        for (hash = 0; iterator.hasNext(); ) {
            Object element = iterator.next();
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }

        return hash;
    }

    public ue2 createList() {
        Object[] array = toArray(ImmutableCollection.m);
        se2 ignored = ue2.n;
        return ue2.g(array.length, array);
    }
}
