/*
 * Suspension state for SequenceProcessor.process, with slots for an iterator and a collector kept
 * between resumptions. q stores the resumed result, sets the top bit of label and calls process
 * again with a null first argument and this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends r01 {
    public final SequenceProcessor owner;
    public int label;
    public Object result;
    public Iterator iterator;
    public CoroutineScope2 collector;

    public IteratorContinuation(SequenceProcessor owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
