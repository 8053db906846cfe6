// Stands for kotlin.sequences.SequencesKt; the renamed members forward to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ca5 {
    /**
     * Walks the sequence until an element equals the given one, so a sequence that never ends and
     * has no match never returns.
     */
    public static boolean J(Sequence sequence, Object element) {
        return SequencesKt.contains(sequence, element);
    }

    public static Sequence L(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /**
     * Lazy, so nothing is read here; a negative count makes take throw IllegalArgumentException.
     */
    public static Sequence Q(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static List R(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * The cast holds because toCollection returns the same ArrayList it was handed, filled in
     * iteration order.
     */
    public static ArrayList S(Sequence sequence) {
        return (ArrayList) SequencesKt.toCollection(sequence, new ArrayList());
    }
}
