/*
 * Saves the state of a BatchStatement.execute call between steps: request, response and the last
 * result live in fields. q stores the value it receives, sets the sign bit of label and calls
 * execute again with this same object.
 */
package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;

public final class AbortableContinuation extends gp0 {
    public DownloadRequest request;
    public DownloadResponse response;
    public Object result;
    public int label;
    public final BatchStatement statement;

    public AbortableContinuation(BatchStatement batchStatement, gp0 completion) {
        super(completion);
        this.statement = batchStatement;
    }

    @Override
    public final Object q(Object obj) throws AbortException {
        this.result = obj;
        // The bit is set with OR, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.statement.execute(this);
    }
}
