// kotlin.sequences.SequencesKt.sequence(block) (the Sequence a sequence builder returns) under its renamed name bk.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class bk implements Sequence {
    public final Function2 block;

    public bk(Function2 block) {
        this.block = block;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator(block);
    }
}
