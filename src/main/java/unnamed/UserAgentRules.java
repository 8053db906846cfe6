package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.IntList;

import kotlin.collections.CollectionsKt;

/**
 * A list of the ad blocker's rules. The engine keeps its domain rules in one, and an
 * IndexedSelection pairs one with its index, whose buckets hold positions in this list.
 */
public final class UserAgentRules {
    public final int kind;
    public final List rules;

    public UserAgentRules(int kind, List rules) {
        this.kind = kind;
        this.rules = rules;
    }

    /** The rules at the bucket's positions, in bucket order; a missing bucket gives none. */
    public final List rulesFor(IntList bucket) {
        if (bucket == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList result = new ArrayList(bucket._size);
        for (int i = 0; i < bucket._size; i++) {
            result.add(rules.get(bucket.content[i]));
        }
        return result;
    }

    /** The injection rules at the bucket's positions, as rulesFor. */
    public final List injectionsFor(IntList bucket) {
        return rulesFor(bucket);
    }
}
