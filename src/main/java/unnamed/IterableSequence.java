// Stands for kotlin.collections.CollectionsKt.asSequence(Iterable) (kind 1) under LongClickDispatcher's name: a
// sequence over the list's iterator, as RuleSource.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence {
    public final Iterable items;
    public final byte kind;

    public IterableSequence(Object items, byte kind) {
        this.items = (Iterable) items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
