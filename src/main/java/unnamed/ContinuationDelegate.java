/*
 * Wraps an h90 and passes most calls straight through to it, so one object can serve where g90 and
 * hv5 are expected. Only the two resume paths add work. i clears the owner's field held by the
 * updater c73.t, then resumes the delegate with a callback wrapping a g built from owner and this
 * wrapper. j clears that field only when delegate.G returns a token.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class ContinuationDelegate implements g90, hv5 {
    public final c73 owner;
    public final h90 delegate;

    public ContinuationDelegate(c73 owner, h90 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(ub4 segment, int index) {
        delegate.a(segment, index);
    }

    @Override
    public final xq0 b() {
        return delegate.q;
    }

    @Override
    public final void f(Object value) {
        delegate.f(value);
    }

    @Override
    public final void i(Object value, z32 onCancellation) {
        Unit unit = (Unit) value;
        AtomicReferenceFieldUpdater ownerUpdater = c73.t;
        c73 lock = this.owner;
        ownerUpdater.set(lock, null);
        g releaseAction = new g(lock, this);
        h90 continuation = this.delegate;
        continuation.D(unit, continuation.o, new uy(2, releaseAction));
    }

    @Override
    public final vy1 j(Object value, z32 onCancellation) {
        Unit unit = (Unit) value;
        c73 lock;
        uy resumeAction = new uy(lock = this.owner, this);
        vy1 token = delegate.G(unit, resumeAction);
        // On a null token the owner's field is left untouched.
        if (token != null) {
            c73.t.set(lock, null);
        }
        return token;
    }

    @Override
    public final boolean m(Throwable cause) {
        return delegate.m(cause);
    }

    @Override
    public final void r(Object value) {
        delegate.r(value);
    }
}
