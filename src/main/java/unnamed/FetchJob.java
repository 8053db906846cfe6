// BrowserCoroutine kind 4's two blocks, launched as (coordinator, continuation slot, kind 0/1) in a
// coroutine scope (FetchCoordinator.runInBackground, which no file calls, creates kind 4). No member of the coordinator
// or file shows their work, so each kind does nothing (as SessionJob 23).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FetchCoordinator coordinator;
    public final int kind;

    public FetchJob(FetchCoordinator coordinator, Continuation completion, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
