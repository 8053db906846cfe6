// Stands for kotlin.sequences.FilteringSequence (what SequencesKt.filter builds), over the project's own
// filtering sequence TransformingIterable (source, keep matching, predicate); only forwards.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
    public final TransformingIterable filtering;

    public FilteredSequence(Sequence source, Function1 predicate) {
        this.filtering = new TransformingIterable(source, true, predicate::invoke);
    }

    @Override
    public Iterator iterator() {
        return filtering.iterator();
    }
}
