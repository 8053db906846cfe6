/*
 * Resumption frame for DataRequestHandler.saveEntries: when resumed, it records the incoming value
 * in result and calls saveEntries again with itself as the continuation and null for the other two
 * arguments.
 */
package unnamed;

import java.util.List;

public final class ContinuationState extends ContinuationFrame {
    public final DataRequestHandler owner;
    public int labelBits;
    public Object result;
    public List pendingList;
    public FileParams callerContext;

    public ContinuationState(DataRequestHandler dataSaveHelper, ContinuationFrame continuation) {
        super(continuation);
        this.owner = dataSaveHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveEntries(null, null, this);
    }
}
