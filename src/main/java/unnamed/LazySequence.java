// Stands for the Sequence that kotlin's sequence { } returns (SequencesKt.sequence over its suspend block): iterating it
// runs the block; the block is kept under the name the callers read.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazySequence implements Sequence {
    public final Object block;

    public LazySequence(Object block) {
        this.block = block;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.sequence((Function2) this.block).iterator();
    }
}
