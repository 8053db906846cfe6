/*
 * Continuation state for the suspending SessionItemList.reloadItems. invokeSuspend stores the
 * resume value, flags label and calls reloadItems again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionItemList owner;

    public LoadContinuation(SessionItemList sessionItemList, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionItemList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadItems(this);
    }
}
