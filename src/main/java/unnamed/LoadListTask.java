// Named only by BrowserCoroutineTask kind 23 that no file creates: the second IO step, loading the refreshed list.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadListTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ReloadableListStore store;

    private int label;

    public LoadListTask(ReloadableListStore store, Continuation completion) {
        super(2, completion);
        this.store = store;

    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LoadListTask(this.store, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task and starts it with Unit, so one task object is never
        // resumed twice.
        return ((LoadListTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume, including one from store.load.
        CoroutineUtils.throwOnFailure(result);
        if (this.label == 0) {
            // Set before the call, so a resume after suspension falls through to the final return
            // with the list.
            this.label = 1;
            return this.store.load(this);
        }
        return result;
    }
}
