package unnamed;

public final class DelegatingContinuation2 extends Continuation {
    public Object result;
    public int label;
    public final SelectOpenTargetFragment owner;

    public DelegatingContinuation2(SelectOpenTargetFragment selectOpenTargetFragment, Continuation frame) {
        super(frame);
        this.owner = selectOpenTargetFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SelectOpenTargetFragment.queryOpenTargets(this.owner, this);
    }
}
