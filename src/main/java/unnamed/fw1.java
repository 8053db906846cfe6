// Stands for kotlin.sequences.EmptySequence (its INSTANCE under the R8 name a); only forwards.
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class fw1 {
    public static final Sequence a = SequencesKt.emptySequence();

    private fw1() {
    }
}
