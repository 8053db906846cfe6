/*
 * A checked exception that carries a SinkState reason, readable through getReason, with or without
 * an underlying cause.
 */
package jp.prideto.berrybrowser.downloader.model;

import unnamed.SinkState;

public final class AbortException extends Exception {
    private final SinkState reason;

    public AbortException(SinkState reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public AbortException(SinkState reason) {
        this.reason = reason;
    }

    public final SinkState getReason() {
        return this.reason;
    }
}
