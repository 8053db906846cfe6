/*
 * Makes a RecyclerView adapter that is also a mutable List, forwarding the list calls to the data
 * list so rows can be edited in place and getItemCount always equals data.size(). The List methods
 * change data without notifying the adapter; only replaceAll, or its alias resetWith, clears,
 * refills and then calls notifyDataSetChanged. Stable ids are switched on once in the constructor,
 * and any later setHasStableIds call turns them off, whatever its argument.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingMutableList<T> extends RecyclerAdapter<ItemViewHolder> implements List, KMappedMarker {
    /**
     * The backing rows; the list passed in is stored by reference, so later changes made through
     * that list show in the adapter too.
     */
    public final List<T> data;

    public DelegatingMutableList() {
        // Starts from a fresh empty ArrayList, so rows can be added at once.
        this(new ArrayList());
    }

    /** The rows as a list, under the name ListItemTouchCallback's toolbar-layout drop rule reads them by (variants 1, 5). */
    public final List getEntries() {
        return this;
    }

    // Named only by CheckableItemAdapter kind 0 that no file creates (its ActionSource, a source that is no list); members
    // from that call. Which rows such a source gives shows in no file, so the list starts empty.
    public DelegatingMutableList(ActionSource source) {
        this();
    }

    public DelegatingMutableList(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        // Goes to super directly because this class's override would force the flag to false; this
        // is the only place stable ids get turned on.
        super.setHasStableIds(true);
    }

    @Override
    public final void setHasStableIds(boolean z) {
        super.setHasStableIds(false);
    }

    /** CheckableItemAdapter's name for setHasStableIds (kinds 0 to 3 switch stable ids off). */
    public final void setNotifyEnabled(boolean z) {
        setHasStableIds(z);
    }

    /**
     * Clears before adding, so passing this adapter or its own data list leaves it empty; the
     * adapter is then told that every row changed.
     */
    public final void replaceAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "items");
        clear();
        addAll(collection);
        notifyDataSetChanged();
    }

    /** The name CoroutineBlock's script import (and the tab strip, home page and action screens) give replaceAll. */
    public final void resetWith(Collection collection) {
        replaceAll(collection);
    }

    @Override
    public final void add(int i, Object obj) {
        // Direct edits like this one do not notify the adapter, so the caller must; the cast to T
        // is unchecked and does not test the element type at runtime.
        this.data.add(i, (T) obj);
    }

    @Override
    public final boolean add(Object obj) {
        return this.data.add((T) obj);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.data.addAll(i, collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.data.addAll(collection);
    }

    @Override
    public final void clear() {
        this.data.clear();
    }

    /** The list queries that subclasses without their own answer take from data. */
    @Override
    public boolean contains(Object obj) {
        return this.data.contains(obj);
    }

    @Override
    public int indexOf(Object obj) {
        return this.data.indexOf(obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        return this.data.lastIndexOf(obj);
    }

    @Override
    public boolean remove(Object obj) {
        return this.data.remove(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.data.containsAll(collection);
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public long getItemId(int i) {
        Object orNull = mf0.q0(i, this);
        if (orNull != null) {
            return orNull.hashCode();
        }
        return 0L;
    }

    @Override
    public final Object get(int i) {
        return this.data.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return this.data.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.data.iterator();
    }

    @Override
    public final ListIterator listIterator() {
        return this.data.listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return this.data.listIterator(i);
    }

    @Override
    public final Object remove(int i) {
        return this.data.remove(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.data.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.data.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.data.set(i, (T) obj);
    }

    @Override
    public final int size() {
        return this.data.size();
    }

    @Override
    public final List subList(int i, int i2) {
        return this.data.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // Reads through this list's iterator, which is data's, so the array holds the rows in data
        // order.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }
}
