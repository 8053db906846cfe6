/*
 * Carries state for SuspendHelper.execute across suspensions. invokeSuspend stores the result,
 * sets the top bit of label, and calls execute again with null arguments and this continuation.
 * The fields context, session and handler hold values kept between those calls.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHelperContinuation extends ContinuationImpl
{
    public Context context;
    public Callback session;
    public TaskHandler handler;
    public Object result;
    public int label;
    public final SuspendHelper owner;

    public SuspendHelperContinuation(SuspendHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = 0x80000000;
        this.label |= mask;
        return this.owner.execute(null, null, this);
    }
}
