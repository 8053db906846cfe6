/*
 * An empty Sequence singleton whose iterator is Kotlin's empty iterator and whose left and right
 * branches are the same instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements Sequence, BranchSource {

    public static final EmptyIterable INSTANCE;

    /** The same instance under the name BrowserCoroutine's cookie clearing reads. */
    public static final EmptyIterable instance;

    static {
        EmptyIterable emptyIterable = new EmptyIterable();
        INSTANCE = emptyIterable;
        instance = emptyIterable;
    }

    /**
     * Ignores direction: both branches of an empty source are empty.
     */
    @Override
    public final Sequence left(int direction) {
        return INSTANCE;
    }

    @Override
    public final Sequence right(int direction) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
