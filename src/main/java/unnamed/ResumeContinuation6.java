package unnamed;

public final class ResumeContinuation6 extends BaseContinuation {
    public Object result;
    public int label;
    public final TabFileStore owner;

    public ResumeContinuation6(TabFileStore tabFileStore, BaseContinuation completion) {
        super(completion);
        this.owner = tabFileStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells indexFile that this call resumes the suspended
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.indexFile(this);
    }
}
