// Named only by TabWebViewClient's cosmetic stylesheet branch: the sequence block of the page stylesheet.
// The branch has worked out which selector hashes stay (generic hide entries unless a generic exception matched, the
// domain hide entries less the domain exceptions, the domain extras); this yields the entries behind those hashes,
// each selector once, from the same groups of the store's index.
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequenceScope;

public final class CssSource implements SequenceBlock {
    public final Ref.BooleanRef matched;
    public final FilterStore store;
    public final MutableIntSet hashes;
    public final List domainKeys;

    public CssSource(Ref.BooleanRef matched, FilterStore store, MutableIntSet hashes, List domainKeys, Continuation continuation) {
        this.matched = matched;
        this.store = store;
        this.hashes = hashes;
        this.domainKeys = domainKeys;
    }

    /** The block's one step: yields every kept entry (sequence { yieldAll(entries) }). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SequenceScope) scope).yieldAll(entries(), (Continuation) continuation);
    }

    private List entries() {
        FilterIndex index = (FilterIndex) this.store.index;
        RuleSetHolder rules = index.rules;
        MutableIntSet left = new MutableIntSet();
        left.addAll(this.hashes);
        ArrayList result = new ArrayList();
        if (!this.matched.element) {
            take(index.matcher.entriesIn(rules.genericHideRules), left, result);
        }
        for (Object key : this.domainKeys) {
            int k = ((Number) key).intValue();
            take(entriesAt(index, rules.domainHideRules, k), left, result);
            take(entriesAt(index, rules.domainExtraRules, k), left, result);
        }
        return result;
    }

    private static Iterable entriesAt(FilterIndex index, MutableIntObjectMap groups, int key) {
        return index.matcher.entriesIn((RuleBucket) groups.get(key));
    }

    private static void take(Iterable entries, MutableIntSet left, List result) {
        for (Iterator it = entries.iterator(); it.hasNext();) {
            RuleEntry2 entry = (RuleEntry2) it.next();
            if (left.remove(entry.selector.hashCode())) {
                result.add(entry);
            }
        }
    }
}
