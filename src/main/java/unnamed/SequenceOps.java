// Stands for kotlin.sequences.SequencesKt (map as the MappedSequence its callers walk, filter as the FilteredSequence they walk, contains); only forwards.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    public static MappedSequence map(Sequence sequence, Function1 transform) {
        return new MappedSequence(sequence, transform);
    }

    public static FilteredSequence filter(Sequence sequence, Function1 predicate) {
        return new FilteredSequence(sequence, predicate);
    }

    /** mapNotNull under UrlHandler's name: each step maps an entry, or to null when it drops out. */
    public static Sequence transform(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static boolean contains(Sequence sequence, Object element) {
        return SequencesKt.contains(sequence, element);
    }
}
