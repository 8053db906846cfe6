/*
 * Holds the suspended state of PreferenceStoreCache.deleteStore: its fields keep that call's
 * values across a suspension. When resumed, q stores the result, sets label's sign bit and calls
 * deleteStore again, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;

public final class SuspendContinuation6 extends r01 {
    public StoreType continuationParent;
    public String key;
    public SafeflowCancellationException flow;
    public Object result;
    public Context context;
    public int label;
    public final PreferenceStoreCache owner;

    public SuspendContinuation6(PreferenceStoreCache preferenceStoreCache, r01 continuation) {
        super(continuation);
        this.owner = preferenceStoreCache;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return
                this.owner.deleteStore(null, null, null, this);
    }
}
