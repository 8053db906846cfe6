package unnamed;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntryList owner;

    public DispatchContinuation(EntryList entryList, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entryList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadFromSource(this);
    }
}
