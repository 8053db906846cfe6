/*
 * Resumes a suspended step of the downloader: it stores the delivered result, sets the top bit of
 * label, and runs execute again with itself as the continuation.
 */
package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;

public final class DownloadStep extends gp0 {
    public Object result;
    public int label;
    public final ComponentHolder2 downloader;

    public DownloadStep(ComponentHolder2 componentHolder, gp0 continuation) {
        super(continuation);
        this.downloader = componentHolder;
    }

    @Override
    public final Object q(Object obj) throws AbortException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.downloader.execute(this);
    }
}
