/*
 * Resume frame for BlockPatternRepository.load. Its fields keep the request, name, arguments and
 * other values across a suspension. On resume it stores the result, sets the sign bit of state and
 * calls load again with itself.
 */
package unnamed;

public final class ResumableRequestContinuation extends ContinuationFrame {
    public BlockPatternRepository request;
    public String name;
    public Object[] arguments;
    public long assignment;
    public Object result;
    public int state;
    public final BlockPatternRepository this$0;

    public ResumableRequestContinuation(BlockPatternRepository blockPatternRepository, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = blockPatternRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
