/*
 * Wraps a HolderState so that equality, hashing and text all come from the wrapped state; EMPTY
 * wraps a fresh state built in the static initializer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ImmutableHolder {
    public static final ImmutableHolder EMPTY;
    public static final FactoryProvider CONSTRAINT_FACTORY = new FactoryProvider((byte) 22);
    public final HolderState delegate;

    public ImmutableHolder(HolderState m) {
        super();
        delegate = m;
    }

    public final boolean equals(Object o) {
        return o instanceof ImmutableHolder && ((ImmutableHolder) o).delegate.equals(delegate);
    }

    public final int hashCode() {
        // Bitwise complement of the state's hash, so equal states still give equal hashes; for
        // example, a state hash of 0 gives -1.
        return ~delegate.hashCode();
    }

    public final String toString() {
        return delegate.toString();
    }

    static {
        List emptyList = Collections.EMPTY_LIST;
        HolderState emptyState = new HolderState();
        EMPTY = new ImmutableHolder(emptyState);
    }
}
