/*
 * Suspend-state frame for SessionRunner.runSession. On resume it saves the result, sets the sign
 * bit of labelState to mark re-entry, and calls the static runSession again with the owner, a null
 * argument and this frame. The session and channel fields keep state across suspension.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation16 extends ContinuationImpl {
    public Object pending;
    public Object lastResult;
    public Mutex session;
    public int labelState;
    public final SessionRunner owner;
    public TaggedItem channel;

    public SuspendContinuation16(SessionRunner sessionRunner, Continuation continuation) {
        super(continuation);
        this.owner = sessionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return SessionRunner.runSession(this.owner, null, this);
    }
}
