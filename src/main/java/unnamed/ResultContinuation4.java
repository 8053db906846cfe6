/*
 * Continuation frame for TabStorage.saveTabData: resultValue receives the value it resumed with,
 * and invokeSuspend calls saveTabData again with this frame and a null first argument so the
 * suspended call carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public TabStorage flow;
    public String text;
    public Object resultValue;
    public int labelBits;
    public final TabStorage owner;
    public long tag;

    public ResultContinuation4(final TabStorage storage, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = storage;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        // Flags the frame as resumed before re-entering the suspending call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveTabData(null, this);
    }
}
