/*
 * Suspension frame for SpeedDialRepository.getMaxRank; resuming it stores the result and calls
 * getMaxRank again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl {
    public long stamp;
    public String key;
    public Object input;
    public Object[] args;
    public int state;
    public final SpeedDialRepository repository;
    public SpeedDialRepository owner;

    public ContinuationState2(SpeedDialRepository speedDialRepository, Continuation continuation) {
        super(continuation);
        this.repository = speedDialRepository;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of state before the call, so state 1 becomes 0x80000001 when
        // getMaxRank receives it.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getMaxRank(this);
    }
}
