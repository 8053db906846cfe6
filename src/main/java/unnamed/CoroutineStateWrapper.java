/*
 * Continuation state for the suspending BaseDao.upsert: the saved fields hold values kept across a
 * suspension, and label records where to resume. invokeSuspend stores the resume value and calls
 * upsert again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineStateWrapper extends ContinuationImpl {
    public BaseDao savedDao;
    public String savedString;
    public Object[] savedArgs;
    public long savedLong;
    public Object result;
    public int label;
    public final BaseDao owner;

    public CoroutineStateWrapper(BaseDao baseDao, Continuation continuation) {
        super(continuation);
        this.owner = baseDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.upsert(null, this);
    }
}
