// Stands for kotlin.sequences' mapping sequence (TransformingSequence, internal to the stdlib): a Sequence of the
// source's elements passed through the transform, as SequencesKt.map builds it (ItemsStore, TldListLoader).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LocaleMapping implements Sequence {
    public final Sequence mapped;

    public LocaleMapping(Sequence source, Function1 transform) {
        this.mapped = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return this.mapped.iterator();
    }
}
