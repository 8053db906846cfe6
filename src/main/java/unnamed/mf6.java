// Stands for kotlin.sequences.TransformingSequence (SequencesKt.map): each element of the sequence through the function.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class mf6 implements Sequence {
    private final Sequence mapped;

    public mf6(Sequence sequence, Function1 transformer) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
