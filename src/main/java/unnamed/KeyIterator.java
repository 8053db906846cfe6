/*
 * Walks the key set of an AnalyticsBundle's bundle by delegating to that set's iterator. remove
 * always throws, so keys cannot be deleted through it.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator<String> {

    public final Iterator<String> keys;

    public KeyIterator(AnalyticsBundle analyticsBundle) {
        this.keys = analyticsBundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
