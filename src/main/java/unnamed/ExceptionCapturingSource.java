/*
 * Wraps an okio Source so that a read failure is kept in a field and then rethrown unchanged,
 * letting a caller inspect it later.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionCapturingSource extends ForwardingSource {
    public ExceptionCapturingSource(Source source) {
        super(source);
    }

    /**
     * The latest exception thrown by read, overwritten on each failure; null until one occurs.
     */
    public Exception exception;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            throw e;
        }
    }
}
