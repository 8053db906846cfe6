/*
 * Source wrapper that reports end of input once. l forwards reads until zb2 returns -1, then sets
 * p, calls c and returns -1 on every later read. close calls c only if the end was not reached,
 * and any read after close throws IllegalStateException.
 */
package unnamed;

public final class ec2 extends zb2 {
    public boolean p;

    public ec2(gq source) {
        super(source);
    }

    public final void close() {
        if (!this.n) {
            if (!this.p) {
                c();
            }
            this.n = true;
        }
    }

    public final long l(long j, i60 sink) {
        xi2.S(sink, "sink");
        if (!this.n) {
            if (this.p) {
                return -1;
            }
            // Each read asks for at most the requested count j.
            long read = super.l(j, sink);
            if (read != -1) {
                return read;
            }
            this.p = true;
            c();
            return -1;
        }
        throw new IllegalStateException("closed");
    }
}
