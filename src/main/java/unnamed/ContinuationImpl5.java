/*
 * Continuation for a suspending SearchFragment method: each resumption stores the result in value
 * and re-enters runSuspended with this object, which holds the method's saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class ContinuationImpl5 extends ContinuationImpl {
    public int state;
    public final SearchFragment owner;
    public Object value;

    public ContinuationImpl5(SearchFragment searchFragment, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = searchFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state as a resumption flag and keeps the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        SearchFragment searchFragment = this.owner;
        KProperty[] delegatedProperties = SearchFragment.delegatedProperties;
        return searchFragment.runSuspended(this);
    }
}
