/*
 * Suspension state for TaskRunner3.sync. q stores the resumed result in snippet, sets the top bit
 * of label and calls parser.sync again with this same object.
 */
package unnamed;

public final class CollectContinuation2 extends r01 {
    public final TaskRunner3 parser;
    public int label;
    public Object snippet;

    public CollectContinuation2(TaskRunner3 parser, r01 completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object q(Object result) {
        this.snippet = result;
        this.label |= Integer.MIN_VALUE;
        return this.parser.sync(this);
    }
}
