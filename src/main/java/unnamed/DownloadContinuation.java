/*
 * Resumes a suspended stream open. invokeSuspend stores the delivered result and calls
 * owner.openStream again with this same object, whose result and label fields carry state between
 * those calls.
 */
package unnamed;

import java.io.FileNotFoundException;

import jp.prideto.berrybrowser.downloader.model.AbortException;

public final class DownloadContinuation extends SuspendContinuation
{
    public Object result;
    public int label;
    public final BrowserViewAdapter owner;

    public DownloadContinuation(final BrowserViewAdapter owner, final SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) throws FileNotFoundException, AbortException {
        this.result = result;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openStream(this);
    }
}
