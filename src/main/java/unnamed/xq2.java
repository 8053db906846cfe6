/*
 * tx3 subtype that routes its operations through um5. a runs k while holding the um5.c lock, i
 * calls um5.b, and A wraps the two callbacks in a LambdaDispatcher and returns what um5.a builds
 * from it. q always throws, pointing to Snapshot.advanceGlobalSnapshot.
 */
package unnamed;

public final class xq2 extends tx3 {
    public xq2(long id, sm5 set, rk2 firstCallback, rk2 secondCallback) {
        super(id, set, firstCallback, secondCallback);
    }

    @Override
    public final tx3 A(rk2 firstCallback, rk2 secondCallback) {
        final wq2 callbacks = new wq2(firstCallback, secondCallback, (byte) 0);

        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(callbacks, (byte) 22);
        // The result of um5.a is cast to tx3, so it must be a tx3 or a ClassCastException follows.
        return (tx3) ((pm5) um5.a(lambdaDispatcher));
    }

    @Override // unnamed.tx3
    public final void a() {
        // Locking on um5.c makes k exclusive with any other code that holds the same lock.
        synchronized (um5.c) {
            k();
        }
    }

    @Override // unnamed.tx3
    public final void i() {
        um5.b();
    }

    @Override // unnamed.tx3
    public final InsertionAdapter q() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void v() {
        t63.E();
        // If t63.E returns, throw null raises a NullPointerException, so neither v nor w ever
        // returns normally.
        throw null;
    }

    @Override
    public final void w() {
        t63.E();
        throw null;
    }
}
