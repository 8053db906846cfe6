// Named only by BrowserCoroutineTask kind 22 that no file creates: the IO step that loads the store's list.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadCachedListTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final CachedListStore store;

    /**
     * Zero until the first resume starts the load, then one, so a later resume skips straight to
     * returning its result.
     */
    private int label;

    public LoadCachedListTask(CachedListStore store, Continuation completion) {
        super(2, completion);
        this.store = store;

    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Ignores value and copies only the store, so each new task starts at label zero.
        return new LoadCachedListTask(this.store, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadCachedListTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resume that carries a failure rethrows here, before label or store is touched.
        CoroutineUtils.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // Hands back the load's own result or its suspension marker.
            return this.store.load(this);
        }
        return result;
    }
}
