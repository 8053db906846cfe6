// Named only by BrowserCoroutineTask kind 23 that no file creates: the first IO step, refreshing the store (kind 0 is the only one used).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshListTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ReloadableListStore store;
    public final byte kind;
    private int label;

    public RefreshListTask(ReloadableListStore store, Continuation completion, byte kind) {
        super(2, completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RefreshListTask(this.store, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh task bound to the given continuation and starts it with Unit, so each
        // invoke runs its own state machine rather than reusing this instance's label.
        return ((RefreshListTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the value passed in is a failure, so an exception raised by refresh
        // surfaces here on resume.
        CoroutineUtils.throwOnFailure(result);
        if (this.label == 0) {
            // The label becomes 1 before refresh is called, so when the store suspends and later
            // resumes this continuation, the second pass skips the call and hands back the resumed
            // result.
            this.label = 1;
            // Returns whatever refresh returns: the suspension marker if it suspends, otherwise
            // its finished result directly.
            return this.store.refresh(this);
        }
        return result;
    }
}
