/*
 * Continuation for BrushCompanion.process that carries holder, iterator and list as public fields
 * alongside result and label; q records the resumed value, sets label's sign bit and calls process
 * again with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Ref;

public final class SuspendingIteratorContinuation extends r01 {
    public final BrushCompanion owner;
    public Ref.ObjectRef holder;
    public Iterator iterator;
    public ArrayList list;
    public Object result;
    public int label;

    public SuspendingIteratorContinuation(BrushCompanion brushCompanion, r01 completion) {
        super(completion);
        this.owner = brushCompanion;
    }

    @Override // unnamed.r01
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
