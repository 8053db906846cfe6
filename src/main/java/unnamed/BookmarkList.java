/*
 * A titled bookmark folder that is itself a mutable List of TitledNode entries, passing every list
 * operation on to an ArrayList built from the constructor's items by mf0.I0. Identity rests on the
 * id alone: equals and hashCode read nothing but id, so two lists with different titles or
 * contents but the same id are equal. Methods that store an element cast it to TitledNode and
 * reject null. The lookup and removal methods that take an Object return false or -1 for a value
 * that is not a TitledNode instead of casting it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkList implements BookmarkFolder, TitledNode, List, KMappedMarker, CacheEntry {

    /**
     * Stays null until setParent is called. Neither constructor assigns it.
     */
    public GroupMatch parent;
    public final ArrayList items;
    public final long id;
    public final long createdAt;

    public String title;

    /**
     * A new list gets a random id, the current wall-clock time as createdAt, and no items.
     */
    public BookmarkList(String title) {
        this(RandomLongs.nextRandom(), System.currentTimeMillis(), title, CollectionsKt.emptyList());
    }

    public BookmarkList(long id, long createdAt, String title, List items) {
        Intrinsics.checkNotNullParameter(title, "title");

        // Every List method below works on this one field, so changes made through iterators or
        // subList views show up here.
        this.items = mf0.I0(items);
        this.id = id;
        this.createdAt = createdAt;
        this.title = title;
    }

    public void add(int index, Object value) {
        // A value that is not a TitledNode fails the cast with ClassCastException before the null
        // check runs. A null value passes the cast and is then rejected by checkNotNullParameter.
        TitledNode element = (TitledNode) value;
        Intrinsics.checkNotNullParameter(element, "element");
        this.items.add(index, element);
    }

    public boolean add(Object value) {
        TitledNode element = (TitledNode) value;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.items.add(element);
    }

    public boolean addAll(int index, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(index, elements);
    }

    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(elements);
    }

    public void setParent(GroupMatch parent) {
        this.parent = parent;
    }

    public void clear() {
        this.items.clear();
    }

    /**
     * The instanceof guard makes a foreign type or null give false rather than throwing. indexOf,
     * lastIndexOf and remove(Object) use the same guard.
     */
    public boolean contains(Object value) {
        boolean found;
        if (value instanceof TitledNode) {
            TitledNode node = (TitledNode) value;
            found = this.items.contains(node);
        } else {
            found = false;
        }

        return found;
    }

    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.containsAll(elements);
    }

    /**
     * Title, parent and items are ignored. A BookmarkList is equal to itself or to any other
     * BookmarkList with the same id.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookmarkList) {
                long id = this.id;
                long otherId = ((BookmarkList) other).id;
                if (id == otherId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Object get(int index) {
        return (TitledNode) this.items.get(index);
    }

    public long getId() {
        return id;
    }

    public GroupMatch getParent() {
        return parent;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An empty title falls back to a string resource, so the caller always gets non-empty text to
     * display, assuming that resource is non-empty. The stored title itself is left unchanged.
     */
    public String getDisplayTitle(Resources res) {
        String displayTitle;
        if (this.title.length() > 0) {
            displayTitle = this.title;
        } else {
            displayTitle = res.getString(2131887108);
            Intrinsics.checkNotNullExpressionValue(displayTitle, "getString(...)");
        }

        return displayTitle;
    }

    /**
     * Keeps only the low 32 bits of id. This stays consistent with equals, because equal ids
     * always give equal hashes, though distinct ids can collide.
     */
    public int hashCode() {
        return (int) this.id;
    }

    public int indexOf(Object value) {
        int index;
        if (value instanceof TitledNode) {
            TitledNode node = (TitledNode) value;
            index = this.items.indexOf(node);
        } else {
            index = -1;
        }

        return index;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * The ArrayList's own iterator is returned, so removing through it changes this list.
     */
    public Iterator iterator() {
        return this.items.iterator();
    }

    public int lastIndexOf(Object value) {
        int index;
        if (value instanceof TitledNode) {
            TitledNode node = (TitledNode) value;
            index = this.items.lastIndexOf(node);
        } else {
            index = -1;
        }

        return index;
    }

    public ListIterator listIterator() {
        return this.items.listIterator();
    }

    public ListIterator listIterator(int index) {
        return this.items.listIterator(index);
    }

    public Object remove(int index) {
        return (TitledNode) this.items.remove(index);
    }

    public boolean remove(Object value) {
        boolean removed;
        if (value instanceof TitledNode) {
            TitledNode node = (TitledNode) value;
            removed = this.items.remove(node);
        } else {
            removed = false;
        }

        return removed;
    }

    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.removeAll(elements);
    }

    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.retainAll(elements);
    }

    public Object set(int index, Object value) {
        TitledNode element = (TitledNode) value;
        Intrinsics.checkNotNullParameter(element, "element");
        return (TitledNode) this.items.set(index, element);
    }

    public int size() {
        return this.items.size();
    }

    /**
     * ArrayList.subList returns a view backed by items, not a separate list.
     */
    public List subList(int fromIndex, int toIndex) {
        return this.items.subList(fromIndex, toIndex);
    }

    /**
     * CollectionToArray builds the array through this list's own size() and iterator().
     */
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }
}
