/*
 * Checked exception that carries only an integer reason code, read back with
 * getReason$src_release; it sets no message or cause.
 */
package jp.prideto.berrybrowser.downloader;

import kotlin.jvm.internal.Intrinsics;

public final class BaseDownloader$AbortException extends Exception {
    public final int reason;

    public BaseDownloader$AbortException(int reason) {
        super();
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final int getReason$src_release() {
        return this.reason;
    }
}
