package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollect extends SuspendContinuation {
    public Object result;
    public int label;
    public ContinuationCallback collector;
    public final DatabaseSuspendDelegate owner;

    public SuspendingCollect(DatabaseSuspendDelegate delegate, Continuation completion) {
        super(completion);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. invoke receives this continuation with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
