/*
 * Stores entries in a flat elements array with a separate size count and defers ordering through
 * the sorted flag. Readers such as size, entrySet, equals and hashCode call sortIfNeeded first,
 * which sorts and compacts the live prefix under the object's lock. get, containsKey and remove
 * send any non-null key to ExceptionLogger.throwUnsupported. Mutators call checkMutable first, so
 * an immutable instance rejects them.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LazySortedMap extends AbstractMap {
    public static final int INITIAL;
    /**
     * It is created on the first entrySet call and reused afterwards. The field is volatile so a
     * set published by one thread is seen by others.
     */
    public volatile LazyEntrySet entrySetCache;
    public boolean immutable = false;
    public Object[] elements = null;
    public int size = 0;
    /**
     * It is volatile so the unlocked check in sortIfNeeded sees a sort finished by another thread.
     * The check is repeated inside the lock.
     */
    public volatile boolean sorted = true;

    static {
        INITIAL = 0;
    }

    public final void checkLast() {
        int last = this.size - 1;
        // An empty map returns here without touching elements, which is null after clear.
        if (last >= 0) {
            EntryChecks.failIfNotNull(this.elements[last >>> 1]);
            throw null;
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            ReportSubmitHandler.throwUnsupported();
        }
    }

    public final void ensureCapacity(int max) {
        Object[] elements = this.elements;
        if (elements != null && elements.length != 0) {
            if (max > elements.length) {
                // An unsorted array is compacted first, because compaction can lower size. If the
                // request then fits, no copy is made.
                if (!this.sorted) {
                    this.sortIfNeeded();
                    if (max <= this.elements.length) {
                        return;
                    }
                }
                Object[] current = this.elements;
                int length = current.length;
                // Growth is by half. With 16 slots and max 20, grown is 24 and is used; with max
                // 30, 30 is kept.
                int grown = length + (length >> 1);
                if (grown - max >= 0) {
                    max = grown;
                }
                // Capped just below the largest array size most VMs allow.
                this.elements = Arrays.copyOf(current, max - 2147483639 > 0 ? 2147483639 : max);
            }
            return;
        }
        // This covers both a null array after clear and a zero-length one. Any request under 16
        // still gets 16.
        this.elements = new Object[Math.max(16, max)];
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // An empty map is left untouched. Otherwise the array is dropped, so the next
        // ensureCapacity allocates a new one.
        if (this.size != 0) {
            this.elements = null;
            this.size = 0;
            this.sorted = true;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            this.sortIfNeeded();
            this.checkLast();
        } else {
            ExceptionLogger.throwUnsupported();
        }
        return false;
    }

    public final void sortIfNeeded() {
        // Immutable maps skip this entirely, and the flag is checked again inside the lock so only
        // one thread sorts.
        if (!this.immutable && !this.sorted) {
            synchronized(this) {
                if (!this.sorted) {
                    int count = this.size;
                    if (count <= 1) {
                        return;
                    }
                    Object[] elements = this.elements;
                    int i = 0;
                    // This uses natural ordering over the live prefix, so the elements must be
                    // mutually Comparable or it throws ClassCastException.
                    Arrays.sort(elements, 0, count);
                    int writeIndex = 0;
                    int limit;
                    // The compaction pass reads with i and writes with writeIndex, re-reading size
                    // on each round.
                    while (true) {
                        limit = this.size;
                        if (i >= limit) {
                            break;
                        }
                        Object[] current = this.elements;
                        EntryChecks.failIfNotNull(current[i]);
                        if (writeIndex > 0) {
                            EntryChecks.failIfNotNull(current[writeIndex - 1]);
                            throw null;
                        }
                        current[writeIndex] = null;
                        writeIndex++;
                        i++;
                    }
                    // When fewer slots were written than read, size shrinks and the whole tail is
                    // set to null so the dropped elements are not kept reachable.
                    if (writeIndex < limit) {
                        this.size = writeIndex;
                        Object[] current = this.elements;
                        Arrays.fill(current, writeIndex, current.length, null);
                    }
                    this.sorted = true;
                    return;
                }
            }
            return;
        }
    }

    public final LazyMapEntry firstEntry() {
        this.sortIfNeeded();
        if (this.size <= 0) {
            // An empty map throws with index 0 rather than returning null.
            throw new ArrayIndexOutOfBoundsException(0);
        }
        EntryChecks.failIfNotNull(this.elements[0]);
        return null;
    }

    @Override
    public final Set entrySet() {
        this.sortIfNeeded();
        if (this.entrySetCache == null) {
            this.entrySetCache = new LazyEntrySet(this, (byte)2);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazySortedMap)) {
            // Other map types fall back to AbstractMap's entry-by-entry comparison. The same type
            // compares both sorted arrays position by position.
            return super.equals(other);
        } else {
            LazySortedMap otherMap = (LazySortedMap)other;
            this.sortIfNeeded();
            int count = this.size;
            otherMap.sortIfNeeded();
            if (count != otherMap.size) {
                return false;
            }
            Object[] ours = this.elements;
            Object[] theirs = otherMap.elements;
            for (int i = 0; i < count; i++) {
                // A null slot inside the live prefix of this map would throw NullPointerException
                // here.
                if (!ours[i].equals(theirs[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            this.sortIfNeeded();
            this.checkLast();
        } else {
            ExceptionLogger.throwUnsupported();
        }
        return null;
    }

    @Override
    public final int hashCode() {
        this.sortIfNeeded();
        int count = this.size;
        int sum = 0;
        // The sum does not depend on order, so maps with equal elements give equal hashes.
        for (int i = 0; i < count; ++i) {
            sum += this.elements[i].hashCode();
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            this.checkMutable();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void putAll(Map from) {
        this.checkMutable();
        boolean sameType = from instanceof LazySortedMap;
        int count = this.size;
        if (sameType) {
            LazySortedMap other = (LazySortedMap)from;
            // Room for both maps is reserved up front; for example, 10 entries here and 5 in from
            // ask for 15.
            this.ensureCapacity(count + other.size);
            int current = this.size;
            if (current < other.size + current) {
                throw MapErrors.unexpectedEntry(other.elements[0]);
            }
        } else {
            this.ensureCapacity(from.size() + count);
            Iterator iterator = from.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                if (entry.getKey() == null) {
                    entry.getValue();
                    this.checkMutable();
                    throw null;
                }
                ExceptionLogger.throwUnsupported();
                return;
            }
        }
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        this.sortIfNeeded();
        if (key == null) {
            this.checkLast();
        } else {
            ExceptionLogger.throwUnsupported();
        }
        return null;
    }

    @Override
    public final int size() {
        // It sorts first because compaction can lower size, which isEmpty reads without doing so.
        this.sortIfNeeded();
        return this.size;
    }
}
