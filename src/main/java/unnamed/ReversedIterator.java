package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * The iterator of a reversed list view (ListUtils.asReversed): walks the backing list's iterator,
 * delegate, backwards from its end. The timing and log tables read delegate directly.
 */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
