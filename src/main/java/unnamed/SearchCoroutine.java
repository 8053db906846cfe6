// Its body exists in no file: FindBar's hide() (kind 1) and show() (kind 2) launch it on the window's
// lifecycle scope; it captures nothing and nothing reads its result. Written as the plainest suspend
// lambda of that shape (a 2-arity SuspendLambda through the mz4/y32 joins) that completes with Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SearchCoroutine extends mz4 implements y32 {
    public final byte kind;

    public SearchCoroutine(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((SearchCoroutine) o((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new SearchCoroutine(2, completion, this.kind);
    }

    @Override
    public final Object q(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        return Unit.INSTANCE;
    }
}
