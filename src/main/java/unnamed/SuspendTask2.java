/*
 * Resume frame for SessionConfigHolder.updateConfig. q saves the value, sets the sign bit of
 * resultFlags, and calls updateConfig again with this frame.
 */
package unnamed;

public final class SuspendTask2 extends r01 {

    public Object result;

    public int resultFlags;

    public final SessionConfigHolder owner;

    public SuspendTask2(SessionConfigHolder sessionConfigHolder, r01 continuation) {
        super(continuation);
        this.owner = sessionConfigHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.updateConfig(null, this);
    }
}
