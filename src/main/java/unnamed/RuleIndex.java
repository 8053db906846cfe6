package unnamed;

import androidx.collection.IntList;
import androidx.collection.MutableIntObjectMap;

/**
 * The script-injection index that serveScript reads: the rules that turn injection off for a page,
 * and buckets of injection rules keyed by the hash of a page's host or one of its parent domains.
 */
public final class RuleIndex implements IndexSet {
    public final IntList requestTypeRules;
    public final MutableIntObjectMap pathBuckets;
    public final MutableIntObjectMap scriptletBuckets;
    public final MutableIntObjectMap scriptletExceptionBuckets;
    public final MutableIntObjectMap extraScriptletBuckets;

    public RuleIndex(IntList requestTypeRules, MutableIntObjectMap pathBuckets, MutableIntObjectMap scriptletBuckets,
            MutableIntObjectMap scriptletExceptionBuckets, MutableIntObjectMap extraScriptletBuckets) {
        this.requestTypeRules = requestTypeRules;
        this.pathBuckets = pathBuckets;
        this.scriptletBuckets = scriptletBuckets;
        this.scriptletExceptionBuckets = scriptletExceptionBuckets;
        this.extraScriptletBuckets = extraScriptletBuckets;
    }
}
