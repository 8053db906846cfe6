/*
 * Suspension frame for Repository.readInternal; it holds the owner and per-call state, and on
 * resumption re-enters readInternal with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadContinuation extends CoroutineFrame {
    public ReadState stateMachine;

    public Repository ownerState;

    public Object result;

    public int label;

    public boolean finished;

    public final Repository owner;

    public ReadContinuation(Repository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering readInternal; the flag passed is always
        // false.
        this.label |= Integer.MIN_VALUE;

        return Repository.readInternal(owner, false, this);
    }
}
