/*
 * Task that writes an HTTP/2 window update for one stream on its session's writer. A write failure
 * closes the whole session with PROTOCOL_ERROR as both error codes.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends NamedTask {
    public final Http2Session connection;
    public final int streamId;
    public final long windowSize;

    public WindowUpdateTask(String str, Http2Session http2Session, int i, long j) {
        super(str, true);
        this.connection = http2Session;
        this.streamId = i;
        this.windowSize = j;
    }

    @Override
    public final long runOnce() {
        Http2Session http2Session = this.connection;
        try {
            http2Session.writer.windowUpdate(this.streamId, this.windowSize);
        } catch (IOException e) {
            Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
            http2Session.close(errorCode, errorCode, e);
        }
        // Returns -1 whether the write succeeded or failed.
        return -1L;
    }
}
