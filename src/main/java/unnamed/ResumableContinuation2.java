/*
 * Holds resume state for owner.execute: the value it was resumed with and a state label.
 */
package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;

public final class ResumableContinuation2 extends r01 {
    public Object result;
    public int label;
    public final CollectorHost owner;
    public DownloadSource flowSnapshot;
    public SourceUri flowCollector;

    public ResumableContinuation2(CollectorHost owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object input) throws AbortException {
        this.result = input;
        // Setting the top bit marks a resumption and keeps the low state bits; label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
