package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The store I/O block that StartupLoadTask's variant 9 runs on the IO dispatcher for
 * StoreController. Its body is in no file: kind 0 completes with Unit.
 */
public final class StoreIoBlock extends ix5 implements fl2 {
    public final int kind;
    public final StoreImpl store;

    public StoreIoBlock(int kind, Continuation completion, StoreImpl store) {
        super(2, completion);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((StoreIoBlock) n((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new StoreIoBlock(this.kind, completion, this.store);
    }

    @Override
    public final Object q(Object result) {
        g87.M(result);
        return Unit.INSTANCE;
    }
}
