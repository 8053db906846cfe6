/*
 * Continuation for FileStoreOperation.execute. On resume, q stores the result, sets label's sign
 * bit to mark the resumption, and re-enters execute with itself.
 */
package unnamed;

public final class RetryContinuation extends gp0 {
    public FileStoreOperation owner;
    public FileSerializerStore stateHolder;
    public boolean isFirst;
    public Object result;
    public int label;
    public final FileStoreOperation delegate;

    public RetryContinuation(FileStoreOperation delegate, gp0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object q(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
