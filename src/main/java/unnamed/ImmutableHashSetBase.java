/*
 * Base for immutable hash sets built with open addressing. fromArray removes duplicates into a
 * power-of-two table with linear probing and returns the shared empty set, a single-element set,
 * or a HashTableSet holding the unique elements in first-seen order, their hash sum and the table
 * mask. chooseTableSize keeps at least 30 percent of the slots free. A list view is built once on
 * demand and cached, and equality compares size and containment, with a fast reject when cached
 * hash codes differ.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSetBase extends ImmutableCollectionBase implements Set {
    public static final int FLAGS;
    public transient ImmutableListBase asListCache;

    static {
        FLAGS = 0;
    }

    /**
     * Starts at the smallest power of two not below max and doubles until 70 percent of it reaches
     * max: 5 gives 8 (5.6 ≥ 5), 6 gives 16 (5.6 < 6). From 751619276, 0.7 of 2^30 rounded down,
     * the size is capped at 2^30, and 2^30 or more fails.
     */
    public static int chooseTableSize(int expectedSize) {
        int max = Math.max(expectedSize, 2);
        if (max >= 751619276) {
            if (max < 1073741824) {
                return 1073741824;
            }
            ArgumentChecks.fail("collection too large");
            return 0;
        }
        int highestOneBit = Integer.highestOneBit(max - 1);
        int tableSize = highestOneBit << 1;
        while (tableSize * 0.7d < max) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /**
     * Works in place: unique elements move to the front of the caller's array and the rest are
     * nulled, so the array passed in is changed. A null element throws with its index.
     */
    public static ImmutableHashSetBase fromArray(int n, Object... elements) {
        int slot;
        if (n != 0) {
            if (n == 1) {
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new SingleElementSet(single);
            }
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniqueCount = 0;
            for (int index = 0; index < n; index++) {
                Object element = elements[index];
                if (element != null) {
                    int hashCode = element.hashCode();
                    // The probe starts from a transformed hash and steps one slot at a time until
                    // it finds an empty slot or an equal element.
                    int probe = ColorMath.smear(hashCode);
                    while (true) {
                        slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            uniqueCount++;
                            // Only first occurrences add to hashSum, giving the sum of element
                            // hash codes that a Set's hashCode uses.
                            hashSum += hashCode;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    }
                } else {
                    throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                }
            }
            Arrays.fill(elements, uniqueCount, n, (Object) null);
            // Duplicates can reduce the input to one element, e.g. ("a", "a"), which then becomes
            // a single-element set.
            if (uniqueCount == 1) {
                Object only = elements[0];
                Objects.requireNonNull(only);
                return new SingleElementSet(only);
            }
            // If duplicates left the table more than twice too large, it is rebuilt: 12 inputs
            // give 32 slots, but 2 unique ones need only 4, so the call recurses with uniqueCount.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return fromArray(uniqueCount, elements);
            }
            Object[] kept = elements;
            // The element array is copied to its exact size only when less than three quarters of
            // it is used.
            if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
                kept = Arrays.copyOf(elements, uniqueCount);
            }
            return new HashTableSet(hashSum, mask, uniqueCount, kept, table);
        }
        // n of zero returns the shared empty set without reading the array.
        return HashTableSet.EMPTY;
    }

    public static ImmutableHashSetBase ofSixOrMore(String e1, String e2, String e3, String e4, String e5, String e6, Object... others) {
        // 2147483641 is Integer.MAX_VALUE minus 6, the most extras that still leave room for the
        // six fixed elements.
        if (others.length <= 2147483641) {
            int length = others.length + 6;
            Object[] all = new Object[length];
            all[0] = e1;
            all[1] = e2;
            all[2] = e3;
            all[3] = e4;
            all[4] = e5;
            all[5] = e6;
            System.arraycopy(others, 0, all, 6, others.length);
            return fromArray(length, all);
        }
        ArgumentChecks.fail("the total number of elements must fit in an int");
        return null;
    }

    public ImmutableListBase createAsList() {
        Object[] elements = toArray(EMPTY_ARRAY);
        ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        return ImmutableListBase.asList(elements.length, elements);
    }

    @Override
    public ImmutableListBase createIterator() {
        // Built on the first call and reused afterwards; the field is transient, so it is not
        // serialized.
        ImmutableListBase cached = this.asListCache;
        if (cached == null) {
            cached = createAsList();
            this.asListCache = cached;
        }
        return cached;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            // Two hash-table sets with different cached hash codes cannot be equal, so no scan is
            // needed; otherwise size and containment decide.
            if (!(obj instanceof ImmutableHashSetBase) || !(this instanceof HashTableSet) || !(((ImmutableHashSetBase) obj) instanceof HashTableSet)
                    || ((HashTableSet) this).cachedHashCode == obj.hashCode()) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Set) {
                    Set set = (Set) obj;
                    try {
                        if (size() == set.size() && containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        // a set that rejects our elements is not equal
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return SetHashing.hashCodeOf(this);
    }
}
