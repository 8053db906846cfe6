/*
 * Suspend-state frame for ImageViewHelper.collectItems. On resume it stores the result, sets the
 * sign bit of stateLabel to mark re-entry and calls collectItems again with this frame, while
 * cursor keeps a Mutex across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation8 extends ContinuationImpl {
    public int stateLabel;
    public Object lastValue;
    public final ImageViewHelper owner;
    public Mutex cursor;

    public ResumeContinuation8(ImageViewHelper imageViewHelper, Continuation continuation) {
        super(continuation);
        this.owner = imageViewHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.collectItems(this);
    }
}
