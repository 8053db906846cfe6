/*
 * A List that forwards its element operations to a backing list while also extending
 * AdapterNotifier, so one object is both the data and its change source. Mutations through the
 * List methods touch only the backing list. setItems is the one member here that replaces the
 * contents and then calls notifyDataChanged. count and itemHash report size and per-position hash
 * values to the notifier side.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class DelegatingList extends AdapterNotifier implements List, KMappedMarker {
    /**
     * Shared by reference: the no-argument constructor supplies a fresh ArrayList, otherwise
     * changes the caller makes to its list show through here.
     */
    public final List delegate;

    public DelegatingList(List delegate) {
        super();
        this.delegate = delegate;
    }

    public DelegatingList() {
        this(new ArrayList());
    }

    /**
     * Runs clear, addAll, then notify, so listeners observe the finished contents. An empty
     * collection leaves the list empty and still fires the notification.
     */
    public final void setItems(Collection elements) {
        clear();
        addAll(elements);
        notifyDataChanged();
    }

    /**
     * Unlike setItems, this and the other mutators do not notify, so a change made through them
     * reaches listeners only with a later notifyDataChanged.
     */
    @Override
    public final boolean add(Object element) {
        return this.delegate.add(element);
    }

    @Override
    public final void add(int index, Object element) {
        this.delegate.add(index, element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        return this.delegate.addAll(elements);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        return this.delegate.addAll(index, elements);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.delegate.containsAll(elements);
    }

    @Override
    public final int count() {
        return this.delegate.size();
    }

    @Override
    public long itemHash(int index) {
        // A null result from vp0.y0 hashes to 0; otherwise the item's hashCode is widened to long,
        // so equal items at different positions get equal values.
        Object item = vp0.y0(index, this);
        return ((long)(item == null ? 0 : item.hashCode()));
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final ListIterator listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    @Override
    public final Object remove(int index) {
        return this.delegate.remove(index);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.delegate.retainAll(elements);
    }

    @Override
    public final Object set(int index, Object element) {
        return this.delegate.set(index, element);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Both toArray variants go through CollectionToArray instead of the delegate.
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
