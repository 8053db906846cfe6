/*
 * Continuation for ThumbnailSaver.writeThumbnail: on resumption it stores the result, sets the
 * sign bit of suspendState and calls writeThumbnail again with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends SuspendContinuation {
    public Object result;
    public int suspendState;
    public final ThumbnailSaver owner;

    public SuspendingContinuation3(ThumbnailSaver owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits; for example, state 1 becomes Integer.MIN_VALUE
        // + 1.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.writeThumbnail(null, null, this);
    }
}
