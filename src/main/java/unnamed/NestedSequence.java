// kotlin.sequences.FlatteningSequence
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

/**
 * Each element of sequence goes through transformer, and iterator turns that result into an inner
 * iterator whose items are yielded in order.
 */
public final class NestedSequence implements Sequence {
    public final FlatteningSequence delegate;

    public NestedSequence(Sequence sequence, Function1 transformer, Function1 iterator) {
        this.delegate = new FlatteningSequence(sequence, transformer, iterator);
    }

    /**
     * Each call starts a fresh pass through the delegate.
     */
    @Override
    public final Iterator iterator() {
        return delegate.iterator();
    }
}
