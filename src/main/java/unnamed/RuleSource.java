// Stands for kotlin.collections.CollectionsKt.asSequence(Iterable) (kind 1) under UrlNavigator's name: a sequence
// over the rule list's iterator, as ListSequence.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class RuleSource implements Sequence {
    public final Iterable rules;
    public final byte kind;

    public RuleSource(Object rules, byte kind) {
        this.rules = (Iterable) rules;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return rules.iterator();
    }
}
