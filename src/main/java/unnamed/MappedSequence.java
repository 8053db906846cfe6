// Stands for kotlin.sequences.TransformingSequence (the sequence Sequence.map returns) under its R8 name: BookmarkFragment
// and BackgroundTasks build it from a sequence and the transform; it forwards to SequencesKt.map.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence {
    public final Sequence delegate;

    public MappedSequence(Object sequence, Function1 transformer) {
        this.delegate = SequencesKt.map((Sequence) sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return this.delegate.iterator();
    }
}
