package unnamed;

import kotlin.coroutines.Continuation;

import androidx.work.impl.WorkDatabase;

public final class t71 extends r01 {
    public boolean t;
    public WorkDatabase r;
    public rk2 s;
    public boolean u;
    public Object v;
    public int w;

    public t71(Continuation continuation) {
        super(continuation);
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspend function.
    @Override
    public final Object q(Object result) {
        this.v = result;
        // The high bit marks resumption; the lower bits of w keep the state that was stored
        // before.
        this.w |= Integer.MIN_VALUE;
        return f37.E(null, false, false, null, this);
    }
}
