package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements aa5 {
    public final aa5 source;
    public final boolean keepMatching;
    public final rk2 predicate;

    public TransformingIterable(aa5 source, boolean keepMatching, rk2 predicate) {
        this.source = source;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override // unnamed.aa5
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
