/*
 * Suspension frame for SearchEngineList.refreshEngines. Resuming stores the result, sets the label
 * sign bit to mark re-entry, and returns what refreshEngines gives for this frame.
 */
package unnamed;

public final class SuspendDelegate extends ContinuationFrame {
    public Object result;
    public int label;
    public final SearchEngineList owner;

    public SuspendDelegate(SearchEngineList _request, ContinuationFrame _continuation) {
        super(_continuation);
        this.owner = _request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshEngines(this);
    }
}
