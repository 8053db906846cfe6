// Named only by MultiModeTask kinds 16/17 that no file creates: the sequence-builder block that walks a
// bookmark folder, created as (folder, continuation slot, kind 1) and handed to the stdlib's sequence { } builder.
package unnamed;

import java.util.List;
import kotlin.sequences.SequencesKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;

public final class FolderWalker implements Function2<SequenceScope<Object>, Continuation<? super Unit>, Object> {
    public final BookmarkItem folder;
    public final int kind;

    public FolderWalker(BookmarkItem folder, Continuation completion, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    /** Kind 1: yields the entries beneath the folder, each child followed by what it covers (BookmarkItem.source). */
    @Override
    public Object invoke(SequenceScope<Object> scope, Continuation<? super Unit> completion) {
        Iterable children = folder instanceof List ? (List) folder : CollectionsKt.emptyList();
        Sequence entries = SequencesKt.flatMap(CollectionsKt.asSequence(children), child -> ((BookmarkItem) child).getSource());
        // The one suspension is the last call, so the builder resumes the caller with its result.
        return scope.yieldAll(entries, completion);
    }
}
