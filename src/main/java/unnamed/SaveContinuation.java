// The state-machine frame of SessionItemList.save (the counterpart of LoadContinuation for load): keeps the result and
// label across the suspension and re-enters save on resume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionItemList owner;

    public SaveContinuation(SessionItemList owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended save.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
