// Stands for kotlin.collections.ArraysKt: P = asSequence.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class jm {
    private jm() {
    }

    public static Sequence P(Object[] array) {
        return ArraysKt.asSequence(array);
    }
}
