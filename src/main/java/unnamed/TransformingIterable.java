/*
 * Lazy Sequence over source: no work happens at construction, and each iterator() call creates a
 * fresh FilteredIterator bound to this object, which carries the keepMatching flag and the
 * predicate.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class TransformingIterable implements Sequence {
    public final Sequence source;
    public final boolean keepMatching;
    public final rk2 predicate;

    public TransformingIterable(Sequence source, boolean keepMatching, rk2 predicate) {
        this.source = source;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override // unnamed.aa5
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
