/*
 * Holds the suspended state for one of two calls and re-enters that call when resumed:
 * CookieRepository.load for the owner constructor, or DataRequestHandler.saveEntry for the other
 * one. Exactly one of owner and self is non-null.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendContinuation {
    // values kept across suspension points
    public FileParams params;
    public Action action;
    public Object result;
    public int label;
    public final DataRequestHandler self;
    public final CookieRepository owner;

    public ContinuationWrapper(DataRequestHandler self, SuspendContinuation resumeWith) {
        super(resumeWith);
        this.self = self;
        this.owner = null;
    }

    /**
     * State of CookieRepository.load; invokeSuspend re-enters owner.load instead of saveEntry.
     */
    public ContinuationWrapper(CookieRepository owner, r01 completion) {
        super(completion);
        this.owner = owner;
        this.self = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.owner != null) {
            this.result = result;
            // Sets the high bit of label to flag a resume to the re-entered method; 0x80000000 and
            // Integer.MIN_VALUE are the same bit.
            label |= 0x80000000;
            return owner.load(this);
        }
        this.result = result;
        label = (label | Integer.MIN_VALUE);
        return self.saveEntry(null, null, this);
    }
}
