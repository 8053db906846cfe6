/*
 * Saves the state of a suspended ConstraintFlags.collect call; q stores the resumed result and
 * re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CollectContinuation extends gp0 {
    public AtomicBoolean cancelled;
    public CallbackDispatcher flow;
    public yw3 collector;
    public ChannelReceiver channel;
    public Object result;
    public int state;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call rather than a first entry.
        this.state |= Integer.MIN_VALUE;
        return ConstraintFlags.collect(this);
    }

    public CollectContinuation(Continuation contentBinder) {
        super(contentBinder);
    }
}
