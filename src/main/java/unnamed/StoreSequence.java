// Stands for kotlin.collections.CollectionsKt.asSequence(Iterable) (kind 1) under UrlHandler's name: a sequence over
// the handler store's iterator (RuleSource's twin).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class StoreSequence implements Sequence {
    public final Iterable source;
    public final byte kind;

    public StoreSequence(Object source, byte kind) {
        this.source = (Iterable) source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
