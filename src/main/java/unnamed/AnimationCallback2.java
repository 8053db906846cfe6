// Stands for kotlin.sequences.SequencesKt (filter, map, toList), as UrlSwipeListener calls it.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Static forwarders to the Kotlin sequence functions for Java callers.
 */
public final class AnimationCallback2 {
    private AnimationCallback2() {
    }

    /**
     * filter and map are lazy, so their functions run only when toList iterates the sequence.
     */
    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /**
     * Runs the whole chain here, calling each predicate and transform once per element.
     */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
