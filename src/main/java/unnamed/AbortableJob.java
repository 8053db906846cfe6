package unnamed;

import jp.prideto.berrybrowser.downloader.model.AbortException;

public interface AbortableJob {
    /**
     * Implementations end the job early by throwing AbortException.
     */
    public Object execute(gp0 continuation) throws AbortException;
}
