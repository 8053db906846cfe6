// Stands for kotlin.collections.CollectionsKt.asSequence(Iterable) (kind 1): a sequence over the list's iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public final class ListSequence implements Sequence {
    public final List list;
    public final byte kind;

    public ListSequence(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }
}
