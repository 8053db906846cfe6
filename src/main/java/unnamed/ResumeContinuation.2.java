package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner resumeOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
