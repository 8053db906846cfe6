/*
 * Continuation that re-enters SessionHost.execute on resumption: q stores the incoming value in
 * result, sets the sign bit of label, then calls execute again with itself as the continuation and
 * returns whatever execute returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends r01 {
    public final SessionHost host;
    public Object result;
    public int label;

    public ResumeContinuation2(SessionHost sessionHost, Continuation eventChannel) {
        super(eventChannel);
        this.host = sessionHost;
    }

    @Override // unnamed.r01
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }
}
