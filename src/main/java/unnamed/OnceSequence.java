// Stands for kotlin.sequences.ConstrainedOnceSequence (what kotlin.io's lineSequence returns): forwards iterator() to it.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final Sequence delegate;

    public OnceSequence(Sequence delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
