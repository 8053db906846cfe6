/*
 * Parcelable, mutable list of SwipeAction values backed by an ArrayList. Every List method
 * forwards to that list, and writeToParcel writes the size followed by each action. The
 * single-element add and set methods cast their argument to SwipeAction, so another type fails
 * with a ClassCastException. contains, indexOf, lastIndexOf and remove(Object) instead return
 * their not-found result for other types.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SwipeActionList2 implements Parcelable, List, KMappedMarker {
    public static final Parcelable.Creator<SwipeActionList2> CREATOR = new ParcelCreator((byte) 21);
    /**
     * Held by reference, so the list passed to the constructor is shared and a change made through
     * either side is seen by both.
     */
    public final ArrayList items;

    @Override
    public final boolean add(Object obj) {
        SwipeAction swipeAction = (SwipeAction) obj;
        return this.items.add(swipeAction);
    }

    @Override
    public final void add(int i, Object obj) {
        SwipeAction swipeAction = (SwipeAction) obj;
        ArrayList arrayList = this.items;
        arrayList.add(i, swipeAction);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Unlike add, this does not cast the elements, so a collection of other types is accepted
        // without error; the same holds for the indexed addAll.
        return this.items.addAll(collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.items.addAll(i, collection);
    }

    @Override
    public final Object remove(int i) {
        return (SwipeAction) this.items.remove(i);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    public SwipeActionList2(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean contains(Object obj) {
        // An argument that is not a SwipeAction, including null, returns false without touching
        // the list.
        if (obj instanceof SwipeAction) {
            return this.items.contains((SwipeAction) obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Unlike contains, this applies no type filter and leaves the check to the backing list;
        // removeAll and retainAll behave the same way.
        return this.items.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another SwipeActionList2 whose backing list is equal element by
            // element. A plain List with the same items is not equal, because the type must match.
            return (obj instanceof SwipeActionList2) && ObjectEquality.areEqual(this.items, ((SwipeActionList2) obj).items);
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        return (SwipeAction) this.items.get(i);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof SwipeAction) {
            return this.items.indexOf((SwipeAction) obj);
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iterators and sublists are views of the backing list, so removing through them changes
        // this list.
        return this.items.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SwipeAction) {
            return this.items.lastIndexOf((SwipeAction) obj);
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof SwipeAction) {
            return this.items.remove((SwipeAction) obj);
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.items.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.items.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        SwipeAction swipeAction = (SwipeAction) obj;
        return (SwipeAction) this.items.set(i, swipeAction);
    }

    public SwipeActionList2() {
        this(new ArrayList());
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final List subList(int i, int i2) {
        return this.items.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "SwipeActionList(data=" + this.items + ")";
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArrayList arrayList = this.items;
        // Writes the count first, then each action in list order with the same flags.
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((SwipeAction) it.next()).writeToParcel(parcel, i);
        }
    }
}
