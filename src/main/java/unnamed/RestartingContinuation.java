/*
 * Continuation for AdBlockSetup.setBlockingMode. When resumed it stores the result, sets the top
 * bit of resultflags, and calls owner.setBlockingMode(0, this) again with itself. savedId and
 * savedIndex are kept on this object between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartingContinuation extends ContinuationImpl {
    public long savedId;
    public int savedIndex;
    public Object result;
    public int resultflags;
    public final AdBlockSetup owner;

    public RestartingContinuation(AdBlockSetup adBlockSetup, ContinuationImpl completion) {
        super(completion);
        this.owner = adBlockSetup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultflags |= Integer.MIN_VALUE;
        return this.owner.setBlockingMode(0, this);
    }
}
