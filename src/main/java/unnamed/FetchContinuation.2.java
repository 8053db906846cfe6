package unnamed;

public final class FetchContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public int label;
    /* synthetic */ public Object result;
    public final StringRepository this$0;

    public FetchContinuation(StringRepository stringRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stringRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption; I$0, I$1 and L$0 keep fetch's locals
        // across suspension.
        this.label |= 0x80000000;
        return this.this$0.fetch(null, this);
    }
}
