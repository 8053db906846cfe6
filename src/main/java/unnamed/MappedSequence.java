// Stands for kotlin.sequences.TransformingSequence (the sequence Sequence.map returns) under its R8 name: BookmarkFragment
// and BackgroundTasks build it from a sequence and the transform; it forwards to SequencesKt.map. Its two fields are
// read under the names the callers use: source (the sequence), transformer / transform (the function, the latter as a
// java.util.function.Function for the callers that apply it).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class MappedSequence implements Sequence {
    public final Sequence delegate;
    public final Sequence source;
    public final Function1 transformer;
    public final java.util.function.Function transform;

    public MappedSequence(Object sequence, Function1 transformer) {
        this.delegate = SequencesKt.map((Sequence) sequence, transformer);
        this.source = (Sequence) sequence;
        this.transformer = transformer;
        this.transform = transformer::invoke;
    }

    @Override
    public Iterator iterator() {
        return this.delegate.iterator();
    }
}
