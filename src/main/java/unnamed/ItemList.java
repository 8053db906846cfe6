/*
 * Mutable List of CacheEntry items backed by an ArrayList, which also acts as a GroupMatch with a
 * fixed id and a resource-based display name. Element writers cast to CacheEntry. Lookups by
 * object answer false or -1 for other types without touching the list, and bulk operations pass
 * straight to the backing list. Serialization goes through ItemListSerializer, and an offset and
 * flags pair can be carried with the items.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

@SerializedWith(with = ItemListSerializer.class)
public final class ItemList implements GroupMatch, List, KMappedMarker {
    /**
     * Backing store for every List operation; subList and the iterators are live views of it.
     */
    public final ArrayList items;

    public final boolean addAll(Collection elements) {
        return this.items.addAll(elements);
    }

    public final ListIterator listIterator(int index) {
        return this.items.listIterator(index);
    }

    /**
     * A value that is not a CacheEntry throws ClassCastException before the list changes.
     */
    public final void add(int index, Object value) {
        CacheEntry entry = (CacheEntry) value;
        this.items.add(index, entry);
    }

    public final Object remove(int index) {
        return (CacheEntry) this.items.remove(index);
    }

    /** An empty list (SuspendTaskRunner kind 1 merges the two tab lists into one). */
    public ItemList() {
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given list, so later changes to it do not reach this one.
     */
    public ItemList(List list) {
        this.items = new ArrayList<>(list);
    }

    /** ParcelCreatorDispatcher kind 20's form (no file creates that kind): the list, with the offset and flags read before it. */
    public int offset;
    public int flags;

    /**
     * Copies the list first, then records offset and flags; the other constructors leave both at
     * 0.
     */
    public ItemList(List list, int offset, int flags) {
        this(list);
        this.offset = offset;
        this.flags = flags;
    }

    public final boolean add(Object element) {
        CacheEntry entry = (CacheEntry) element;
        return this.items.add(entry);
    }

    /**
     * Bulk methods skip the CacheEntry cast that single-element add applies.
     */
    public final boolean addAll(int index, Collection elements) {
        return this.items.addAll(index, elements);
    }

    public final void clear() {
        this.items.clear();
    }

    public final boolean contains(Object element) {
        if (!(element instanceof CacheEntry)) {
            return false;
        } else {
            CacheEntry entry = (CacheEntry) element;
            return this.items.contains(entry);
        }
    }

    public final boolean containsAll(Collection elements) {
        return this.items.containsAll(elements);
    }

    public final Object get(int index) {
        return (CacheEntry) this.items.get(index);
    }

    /**
     * Always -1, whatever the contents.
     */
    public final long getId() {
        return -1L;
    }

    public final int indexOf(Object element) {
        if (!(element instanceof CacheEntry)) {
            return -1;
        } else {
            CacheEntry entry = (CacheEntry) element;
            return this.items.indexOf(entry);
        }
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final Iterator iterator() {
        return this.items.iterator();
    }

    /**
     * The name comes from a fixed string resource, independent of the items.
     */
    public final String getDisplayName(Resources res) {
        return res.getString(2131886295);
    }

    public final int lastIndexOf(Object element) {
        if (!(element instanceof CacheEntry)) {
            return -1;
        } else {
            CacheEntry entry = (CacheEntry) element;
            return this.items.lastIndexOf(entry);
        }
    }

    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    /**
     * Object overload; remove(int) above removes by position and returns the removed entry.
     */
    public final boolean remove(Object element) {
        if (!(element instanceof CacheEntry)) {
            return false;
        } else {
            CacheEntry entry = (CacheEntry) element;
            return this.items.remove(entry);
        }
    }

    public final boolean removeAll(Collection elements) {
        return this.items.removeAll(elements);
    }

    public final boolean retainAll(Collection elements) {
        return this.items.retainAll(elements);
    }

    public final Object set(int index, Object value) {
        CacheEntry entry = (CacheEntry) value;
        return (CacheEntry) this.items.set(index, entry);
    }

    public final int size() {
        return this.items.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.items.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        // Built through ArrayUtilsKt from this list rather than from items directly.
        return ArrayUtilsKt.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ArrayUtilsKt.collectionToTypedArray(this, array);
    }

    public static final SerializerHolder5 Companion = new SerializerHolder5();
}
