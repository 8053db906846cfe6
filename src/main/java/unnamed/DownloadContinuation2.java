/*
 * Continuation for the suspending DownloadPreparer.prepare: the fields keep its state across a
 * suspension, and invokeSuspend stores the resumed result, sets label's sign bit to mark a resume,
 * and calls prepare again with this same object.
 */
package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation2 extends ContinuationImpl {
    public DownloadItem source;
    public Object result;
    public int label;
    public final DownloadPreparer owner;

    public DownloadContinuation2(DownloadPreparer downloadPreparer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = downloadPreparer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AbortException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepare(this);
    }
}
