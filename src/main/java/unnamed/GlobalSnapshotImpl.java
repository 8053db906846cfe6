/*
 * Snapshot subclass that refuses direct use: w and v always throw after
 * ViewUtils.preventInstantiation, and q throws an IllegalStateException that tells callers to
 * advance the global snapshot instead. a runs k while holding the pq4.c lock, i delegates to
 * pq4.a, and A builds its result through pq4.d from both callbacks.
 */
package unnamed;

public final class GlobalSnapshotImpl extends w63 {
    public GlobalSnapshotImpl(long j, nq4 nq, u32 function1, u32 function12) {
        super(j, nq, function1, function12);
    }

    @Override
    public final void w() {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void a() {
        synchronized (pq4.c) {
            k();
        }
    }

    @Override
    public final void v() {
        ViewUtils.preventInstantiation();
        throw null;
    }

    @Override
    public final void i() {
        pq4.a();
    }

    @Override
    public final cf6 q() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final w63 A(u32 function1, u32 function12) {
        p62 p = new p62(0, function1, function12);
        return (w63) (jq4) pq4.d(new j14(12, p));
    }
}
