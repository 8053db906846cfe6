/*
 * Read-only iterator over the lines of a BufferedReader taken from the wrapped object's b field.
 * hasNext reads at most one line ahead and caches it, next hands out that line and clears the
 * cache, and once readLine returns null no further reads happen.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KIteratorMarker {
    public String nextLine;
    public boolean exhausted;
    public final bk reader;

    public LineIterator(bk source) {
        this.reader = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        try {
            // Reads only when no line is cached, so repeated hasNext calls consume just one line.
            if (this.nextLine == null && !this.exhausted) {
                String line = ((BufferedReader) this.reader.b).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.exhausted = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable th) {
            // If readLine throws, nextLine is left as it was and the exception propagates
            // unwrapped, so a later hasNext tries the read again.
            throw sneakyThrow(th);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String str = this.nextLine;
        // Clearing the cache makes the following hasNext read a fresh line.
        this.nextLine = null;
        xi2.P(str);
        return str;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
