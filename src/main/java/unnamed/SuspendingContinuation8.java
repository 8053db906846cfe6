/*
 * Holds the saved locals and label of a suspended SuspendingRepository.process call. q records the
 * resumed result, sets the high bit of label and calls process again with this object.
 */
package unnamed;

public final class SuspendingContinuation8 extends gp0 {
    public Object L$0;
    public SuspendingRepository L$1;
    public ProcessState L$2;
    public Object result;
    public int label;
    public final SuspendingRepository this$0;

    public SuspendingContinuation8(SuspendingRepository repository, gp0 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return SuspendingRepository.process(this.this$0, null, this);
    }
}
