/*
 * Keeps a saved repository, string, argument array and long for an AllowPatternRepository.get
 * call. q stores the value it receives, sets the sign bit of label and calls get(0, this) again.
 */
package unnamed;

public final class CoroutineContinuation2 extends gp0 {
    public AllowPatternRepository savedRepository;
    public String savedString;
    public Object[] savedArgs;
    public long savedLong;
    public Object result;
    public int label;
    public final AllowPatternRepository repository;

    public CoroutineContinuation2(AllowPatternRepository allowPatternRepository, gp0 completion) {
        super(completion);
        this.repository = allowPatternRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.get(0, this);
    }
}
