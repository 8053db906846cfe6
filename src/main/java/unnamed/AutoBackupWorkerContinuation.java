/*
 * Holds resume state for AutoBackupWorker.doWork: q stores the incoming value, sets the sign bit
 * of label, and calls doWork again with this same object.
 */
package unnamed;

import jp.prideto.berrybrowser.AutoBackupWorker;

public final class AutoBackupWorkerContinuation extends r01 {
    public final AutoBackupWorker worker;
    public Object result;
    public int label;

    public AutoBackupWorkerContinuation(AutoBackupWorker worker, r01 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
