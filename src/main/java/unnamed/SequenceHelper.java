// Stands for kotlin.sequences.SequencesKt (distinct, map).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceHelper {
    private SequenceHelper() {
    }

    /**
     * Lazily drops repeats by equals and hashCode, keeping each element's first occurrence in its
     * original order.
     */
    public static Sequence distinct(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /**
     * The transform runs only while the result is iterated, once per element on each pass.
     */
    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }
}
