// Named only by KindIterable's default kind that no file creates; members from that call: it iterates
// the ItemSource's items (a source whose items no file set iterates nothing).
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class ListIteratorImpl implements Iterator {
    public final Iterator<?> items;

    public ListIteratorImpl(ItemSource source) {
        this.items = source.items != null ? source.items.iterator() : Collections.emptyIterator();
    }

    @Override
    public final boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public final Object next() {
        return items.next();
    }
}
