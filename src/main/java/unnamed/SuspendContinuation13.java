/*
 * Continuation frame for AdBlockEntityDaoImpl.getAll. On resume it saves the result, sets the sign
 * bit of state and re-enters getAll with itself, returning whatever getAll returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {

    public final AdBlockEntityDaoImpl owner;

    public long longState;
    public AdBlockEntityDaoImpl context;
    public String key;
    public Object[] args;
    public Object resultValue;
    public int state;

    public SuspendContinuation13(AdBlockEntityDaoImpl aAdBlockEntityDaoImpl, ContinuationImpl aContinuation) {
        super(aContinuation);
        this.owner = aAdBlockEntityDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object aObject) {
        this.resultValue = aObject;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAll(this);
    }
}
