/*
 * Iterator over a ModifiableList that records the list, a start position, an owner and, in
 * expectedSize, the list's version at creation time. The Kotlin read-only marker and remove, which
 * always throws UnsupportedOperationException, keep callers from changing the list through it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final ModifiableList list;
    public final int expectedSize;
    public final int position;
    public final AppLabelUtils owner;
    public int index;

    public ReadOnlyIterator(ModifiableList list, int position, ListScope scope, AppLabelUtils owner) {
        this.list = list;
        this.position = position;
        this.owner = owner;
        this.expectedSize = list.version;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
