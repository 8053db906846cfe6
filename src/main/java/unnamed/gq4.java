/*
 * Wraps the flow o. Collecting forwards to o.d, and c hands the operator parameters to cf5.c
 * together with this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class gq4 implements ye5, tc2, sl2 {
    public final bf5 o;
    private final ma3 job;

    public gq4(bf5 flow, qp5 job) {
        this.o = flow;
        this.job = job;
    }

    @Override
    public final tc2 c(c21 context, int capacity, int overflow) {
        return cf5.c(this, context, capacity, overflow);
    }

    @Override
    public final Object d(uc2 collector, Continuation continuation) {
        this.o.d(collector, continuation);
        // Whatever o.d returns is discarded, so callers receive COROUTINE_SUSPENDED in every case.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
