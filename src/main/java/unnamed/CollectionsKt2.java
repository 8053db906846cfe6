// Stands for kotlin.sequences.SequencesKt (map, filter, filterNotNull, take, toList, toMutableList; asSequence of a Sequence is the sequence itself).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CollectionsKt2 {
    public static Sequence asSequence(Sequence sequence) {
        return sequence;
    }

    public static Sequence toSequence(Sequence sequence) {
        return sequence;
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** UrlGroupActivity maps the pieces of a split string (a List) the same way. */
    public static Sequence map(Iterable iterable, Function1 transform) {
        return SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(iterable), transform);
    }

    /** SequencesKt.filter as ItemsStore calls it: the stdlib's filtering sequence (TransformingIterable) of the items the predicate keeps. */
    public static TransformingIterable transformIterable(Sequence sequence, Function1 predicate) {
        return new TransformingIterable(sequence, true, predicate::invoke);
    }

    public static Sequence mapToCookie(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** ThirdPartyCookiesActivity maps the pieces of a split string (a List) the same way. */
    public static Sequence mapToCookie(Iterable iterable, Function1 transform) {
        return SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(iterable), transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence filterEntries(Sequence sequence) {
        return SequencesKt.filterNotNull(sequence);
    }

    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** kotlin.collections' take: the first n elements of an iterable, as DownloadFolderDialog lists its storage roots. */
    public static java.util.List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static ArrayList toMutableList(Sequence sequence) {
        return (ArrayList) SequencesKt.toMutableList(sequence);
    }
}
