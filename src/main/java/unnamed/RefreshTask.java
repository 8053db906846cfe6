package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * RequestLogFragment.onStart's coroutine, launched as (arity 2, continuation slot, kind 10) on the
 * fragment's lifecycle scope each time it starts. It captures nothing and what kind 10 does shows in no
 * file, so the block does nothing and completes at once.
 */
public final class RefreshTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int arity;
    public final byte kind;

    public RefreshTask(int arity, Continuation continuation, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
