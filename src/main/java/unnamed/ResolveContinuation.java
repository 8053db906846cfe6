/*
 * Suspension frame for DownloadFinalizer.cleanUp: on resume it keeps the incoming value in result,
 * sets the top bit of state and calls cleanUp again with itself.
 */
package unnamed;

public final class ResolveContinuation extends gp0 {
    public Object result;
    public int state;
    public final DownloadFinalizer owner;

    public ResolveContinuation(DownloadFinalizer owner, gp0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {

            this.result = obj;
            this.state |= Integer.MIN_VALUE;
            return this.owner.cleanUp(this);
    }
}
