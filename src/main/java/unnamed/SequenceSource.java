/*
 * A single Sequence type whose id picks what iterator builds. Id 0 wraps another sequence's
 * iterator in DistinctKeyIterator with a Function1, 1 walks a file tree, 2 hands itself to
 * ChildIterator, 4 runs a sequence block and 6 yields one value. Any other id returns a sorted
 * list of another sequence. source and option hold the inputs for each kind, and iterator casts
 * them to the types its branch needs.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceSource implements Sequence {
    public final int id;
    public final java.lang.Object source;
    public final java.lang.Object option;

    public SequenceSource(int id, java.lang.Object source, java.lang.Object option) {
        this.id = id;
        this.source = source;
        this.option = option;
    }

    /**
     * Fixes id 1 and rejects a null start file before storing it; walkOptions gives the walk
     * direction.
     */
    public SequenceSource(File file, kotlin.io.FileWalkDirection walkOptions) {
        this.id = 1;
        Intrinsics.checkNotNullParameter(file, "start");
        this.source = file;
        this.option = walkOptions;
    }

    /**
     * Each call builds a new iterator from the stored fields. A source or option of the wrong type
     * for the id is caught only here, as a ClassCastException, and not at construction.
     */
    @Override
    public final Iterator iterator() {
        switch (this.id) {
            case 0:
                return new DistinctKeyIterator(((Sequence) this.source).iterator(), (Function1) this.option);
            case 1:
                return kotlin.io.FilesKt.walk((File) this.source, (kotlin.io.FileWalkDirection) this.option).iterator();
            case 2:
                return new ChildIterator(this);
            case 4:
                return kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) this.source);
            case 6:
                return java.util.Collections.singletonList(this.source).iterator();
            default:
                // Collects the whole source and then sorts it by option, so no element is returned
                // until the source is exhausted; ids 3 and 5 both land here.
                ArrayList mutableList = Sequences.toMutableList((Sequence) this.source);
                ListSorting.sortWith(mutableList, (Comparator) this.option);
                return mutableList.iterator();
        }
    }

    /**
     * The (value, kind) form: kind 4 runs value as a sequence block (a `suspend SequenceScope.() -> Unit`, as
     * kotlin's sequence { } does: ItemSequenceBuilder, KeySearchCollector, PathSegmentsBuilder), kind 6 yields
     * value alone (sequenceOf(value)).
     */
    public SequenceSource(java.lang.Object value, byte kind) {
        this.id = kind;
        this.source = value;
        this.option = null;
    }
}
