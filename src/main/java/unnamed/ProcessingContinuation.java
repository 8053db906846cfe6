/*
 * Suspension state for DataRequestHandler.saveRecord. Resuming stores the result, sets the top bit
 * of label and calls saveRecord again with null arguments and this object, which carries the saved
 * context and owner.
 */
package unnamed;

public final class ProcessingContinuation extends r01 {
    public Object result;
    public int label;
    public final DataRequestHandler host;
    public FileParams context;
    public SwipeAction owner;

    public ProcessingContinuation(DataRequestHandler r, r01 cont) {
        super(cont);
        host = r;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label = label | 0x80000000;
        return host.saveRecord(null, null, this);
    }
}
