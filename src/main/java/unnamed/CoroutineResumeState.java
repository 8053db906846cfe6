/*
 * Keeps the state of one suspended call for a StateMachineHost: locals saved across a suspension,
 * the latest result, and a label for the resume point. invokeSuspend stores the result and calls
 * host.resume again with this same object.
 */
package unnamed;

public final class CoroutineResumeState extends ContinuationBase {

    public StateMachineHost spilledHost;
    public String spilledString;
    public Object[] spilledArgs;
    public long spilledLong;
    public Object result;
    public int label;
    public final StateMachineHost host;

    public CoroutineResumeState(StateMachineHost stateMachineHost, ContinuationBase continuation) {
        super(continuation);
        this.host = stateMachineHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits of label, which hold the resume point, stay
        // as they are.
        this.label |= 0x80000000;
        return this.host.resume(this);
    }
}
