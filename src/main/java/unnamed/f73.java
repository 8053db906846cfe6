/*
 * Wraps a zq0 under a fixed name. The calls i0, j0 and k0 go to the wrapped object, while Q and w
 * go to o. toString returns the name given at construction instead of the wrapped object's text.
 */
package unnamed;

public final class f73 extends zq0 implements a11 {
    public final a11 o;
    public final zq0 p;
    public final String q;

    public f73(zq0 dispatcher, String name) {
        a11 delay;
        if (dispatcher instanceof a11) {
            delay = (a11) dispatcher;
        } else {
            delay = null;
        }
        // Delay handling falls back to the default when the wrapped dispatcher has none
        this.o = delay == null ? dz0.a : delay;
        this.p = dispatcher;
        this.q = name;
    }

    @Override
    public final m41 Q(long timeMillis, Runnable block, xq0 context) {
        return this.o.Q(timeMillis, block, context);
    }

    @Override
    public final void i0(xq0 context, Runnable block) {
        this.p.i0(context, block);
    }

    @Override
    public final void j0(xq0 context, Runnable block) {
        this.p.j0(context, block);
    }

    @Override
    public final boolean k0(xq0 context) {
        return this.p.k0(context);
    }

    @Override
    public final String toString() {
        return this.q;
    }

    @Override
    public final void w(long timeMillis, h90 continuation) {
        this.o.w(timeMillis, continuation);
    }
}
