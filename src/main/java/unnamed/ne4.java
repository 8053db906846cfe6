// Stands for kotlin.sequences.SequencesKt; the renamed members forward to it.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ne4 {
    public static boolean S(Sequence sequence, Object element) {
        return SequencesKt.contains(sequence, element);
    }

    public static Sequence U(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static Sequence V(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence X(Sequence sequence, Function1 transform) {
        return SequencesKt.flatMap(sequence, transform);
    }

    public static Sequence a0(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Sequence c0(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static List d0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
