/*
 * Once-only initialization guard. C throws until D has set n. D throws on a second call after
 * success, and when E returns false it increments O on the vd6 and sets n. When E returns true, n
 * stays false, so D may be called again. Each construction increments M.
 */
package unnamed;

public abstract class eb6 extends ja6 {
    public boolean n;

    public abstract boolean E();

    public final void C() {
        if (!this.n) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void D() {
        if (this.n) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!E()) {
            ((vd6) this.m).O.incrementAndGet();
            this.n = true;
        }
    }

    public eb6(vd6 metrics) {
        super(metrics);
        ((vd6) this.m).M++;
    }
}
