/*
 * Wraps the body source of one HTTP exchange and enforces an expected length. Each read adds to
 * bytesRead and fails with a ProtocolException if the total passes expectedLength. The exchange is
 * finished once the total reaches that length, at end of stream, on close, or on an I/O error.
 * closeExchange checks failed so the exchange is finished at most once, whichever of those paths
 * fires first. An expectedLength of -1 turns the length check off.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExpectedLengthSource extends DelegatingSource {
    public long bytesRead;

    public boolean closed;

    public boolean failed;

    public boolean firstRead;

    public final HttpExchange exchange;

    public final long expectedLength;

    public ExpectedLengthSource(HttpExchange exchange, DataSource delegate, long expectedLength) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.firstRead = true;
        // An empty body is already complete, so the exchange is finished before any read.
        if (expectedLength == 0) {
            closeExchange(null);
        }
    }

    /**
     * After the first call this returns cause unchanged and does not finish the exchange again.
     */
    public final IOException closeExchange(IOException cause) {
        if (this.failed) {
            return cause;
        }
        this.failed = true;
        if (cause == null && this.firstRead) {
            this.firstRead = false;
        }
        return this.exchange.finishExchange(true, false, cause);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            closeExchange(null);
        } catch (IOException e) {
            throw closeExchange(e);
        }
    }

    @Override
    public final long read(long byteCount, ReadBuffer sink) {
        try {
            long requested = byteCount;
            if (this.closed) {
                mb0.n("closed");
                return 0L;
            }
            try {
                long read = this.delegate.read(requested, sink);
                if (this.firstRead) {
                    this.firstRead = false;
                }
                if (read == -1) {
                    closeExchange(null);
                    return -1L;
                }
                long total = this.bytesRead + read;
                long expected = this.expectedLength;
                // Example: with 100 expected and 60 already read, 50 more makes 110 and fails;
                // exactly 40 more makes 100 and finishes the exchange below.
                if (expected != -1 && total > expected) {
                    throw new ProtocolException("expected " + expected + " bytes but received " + total);
                }
                this.bytesRead = total;
                if (total == expected) {
                    closeExchange(null);
                }
                return read;
            } catch (IOException e) {
                throw closeExchange(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the overridden method.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
