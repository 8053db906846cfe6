package jp.prideto.berrybrowser.downloader;

import unnamed.h51;

/**
 * Carries the int reason a download was aborted with.
 */
public final class BaseDownloader$AbortException extends Exception {
    public final int reason;

    public BaseDownloader$AbortException(int reason) {
        super();
        h51.s(reason, "reason");
        this.reason = reason;
    }

    public final int getReason$src_release() {
        return this.reason;
    }
}
