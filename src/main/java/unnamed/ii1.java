// Stands for kotlin.sequences.FilteringSequence (SequencesKt.filter): R8's form (sequence, predicate, default mask 2), the
// mask saying sendWhen kept its default (true), so the elements that satisfy the predicate.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ii1 implements Sequence {
    private final Sequence filtered;

    public ii1(Sequence sequence, Function1 predicate, int defaultMask) {
        this.filtered = SequencesKt.filter(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
