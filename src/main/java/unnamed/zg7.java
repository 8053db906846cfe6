/*
 * Forwards one activity lifecycle event to the rf7 held in the owner's p field, with a() picking
 * the event by the kind byte. Kind 0 means started, 1 resumed, 2 paused and 3 stopped; any other
 * value means destroyed. Each call passes the stored callback and the inherited p value.
 */
package unnamed;

public final class zg7 extends xg7 {

    public final ah7 u;
    public final jg7 t;
    public final byte s;

    public zg7(ah7 owner, jg7 callback, byte kind) {
        // owner.p must be a bh7, or construction fails with ClassCastException before any field is
        // set.
        super((bh7) owner.p, true);
        this.s = kind;
        this.t = callback;
        this.u = owner;
    }

    @Override
    public final void a() {
        byte kind = this.s;
        jg7 callback = this.t;
        switch (kind) {
            case 0: {
                // f is read from the owner when a() runs, not at construction, and wi6.l receives
                // it before each forwarding call.
                rf7 f = ((bh7) this.u.p).f;
                wi6.l(f);
                f.onActivityStartedByScionActivityInfo(callback, this.p);
                break;
            }
            case 1: {
                rf7 f2 = ((bh7) this.u.p).f;
                wi6.l(f2);
                f2.onActivityResumedByScionActivityInfo(callback, this.p);
                break;
            }
            case 2: {
                rf7 f3 = ((bh7) this.u.p).f;
                wi6.l(f3);
                f3.onActivityPausedByScionActivityInfo(callback, this.p);
                break;
            }
            case 3: {
                rf7 f4 = ((bh7) this.u.p).f;
                wi6.l(f4);
                f4.onActivityStoppedByScionActivityInfo(callback, this.p);
                break;
            }
            default: {
                rf7 f5 = ((bh7) this.u.p).f;
                wi6.l(f5);
                f5.onActivityDestroyedByScionActivityInfo(callback, this.p);
                break;
            }
        }
    }
}
