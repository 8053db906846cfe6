/*
 * Continuation state for a suspending DownloadsDao.runQuery call. On resumption it stores the
 * incoming value and sets the sign bit of state. It then re-enters runQuery with itself, so the
 * call continues from the fields saved here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallWithArgs extends ContinuationImpl {
    public DownloadsDao delegate;
    public Object[] arguments;
    public String name;
    public long seed;
    public Object value;
    public int state;
    public final DownloadsDao owner;

    public ResumableCallWithArgs(DownloadsDao owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runQuery(this);
    }
}
