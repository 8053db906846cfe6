// Stands for kotlin.sequences.SequencesKt; joinToString keeps R8's shape (prefix, postfix, limit and
// truncated dropped, default mask last). Each member only forwards.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static final Sequence EMPTY = SequencesKt.emptySequence();

    /** toList under the name CustomTabsLauncher calls. */
    public static List fromSource(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence filtered(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** The one-argument form SiteSettingsController calls where its twin (SiteSettingsApplier) calls distinct. */
    public static Sequence filtered(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /** The mapped sequence as its walkers read it (TransformingSequence: PairedSequence / MappedSequence). */
    public static PairedSequence map(Sequence sequence, Function1 transform) {
        return new PairedSequence(sequence, transform);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static ArrayList toMutableList(Sequence sequence) {
        return (ArrayList) SequencesKt.toMutableList(sequence);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** Mask bits: 1 separator, 32 transform. */
    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** kotlin.time's Long.toDuration(unit) (WebTab's timings). */
    public static long longToDuration(long value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
