/*
 * Packages a call on a DispatchTarget so it can run later as a Runnable. Kind 0 invokes
 * dispatchFirst with the stored event, and every other kind invokes dispatchSecond.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final byte kind;
    public final DispatchTarget target;
    public final DispatchEvent argument;

    public DispatchRunnable(DispatchTarget target, DispatchEvent argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DispatchEvent argument = this.argument;
        DispatchTarget target = this.target;
        switch (kind) {
            case 0:
                target.dispatchFirst(argument);
                break;
            default:
                target.dispatchSecond(argument);
        }
    }
}
