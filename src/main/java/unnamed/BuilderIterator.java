// Stands for the iterator that kotlin's iterator { } builds over a sequence block (SequencesKt.iterator): forwards to it.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class BuilderIterator implements Iterator {
    private final Iterator iterator;

    public BuilderIterator(SequenceBlock block) {
        this.iterator = SequencesKt.iterator(block);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
