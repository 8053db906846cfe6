/*
 * Resume frame for BrushCompanion.getWebTabState. On resume it stores the result, sets the sign
 * bit of state, then calls back with null and itself; an IOException from that call passes through
 * to the caller.
 */
package unnamed;

import java.io.IOException;

public final class WebTabStateContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final BrushCompanion this$0;

    public WebTabStateContinuation(BrushCompanion brushCompanion, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = brushCompanion;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getWebTabState(null, this);
    }
}
