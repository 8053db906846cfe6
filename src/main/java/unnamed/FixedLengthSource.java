/*
 * Reads an HTTP body of known length from an exchange, counting bytesRemaining down and marking
 * the source complete when it reaches zero. read caps each request at the bytes still left. It
 * treats an early end of stream as a protocol error and marks the connection broken. close first
 * tries to skip any unread remainder, and marks the connection broken when that fails.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends BodySource {
    public final HttpStreamCodec exchange;
    public long bytesRemaining;

    public FixedLengthSource(HttpStreamCodec exchange, long contentLength) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = contentLength;
        // An empty body is complete at once, before any read.
        if (contentLength == 0L) this.complete();
    }

    @Override
    public void close() {
        if (this.closed) return;

        // Skipping is tried only when part of the body is still unread. A fully read body needs no
        // draining.
        if (this.bytesRemaining != 0L) {
            boolean discarded;
            try {
                // The discard helper does not declare IOException; this keeps the handler below legal.
                if (false) {
                    throw (IOException) null;
                }
                // IoUtils.discard tries to skip the unread remainder, with 100 as its limit
                // argument. An IOException counts the same as a false result.
                discarded = IoUtils.discard(this, 100);
            } catch (IOException e) {
                discarded = false;
            }

            // The stream is left partway through the body, so the connection is marked broken and
            // the source is completed.
            if (!discarded) {
                this.exchange.connection.markBroken();
                this.complete();
            }
        }

        // closed is set on every path, so a second close returns at the first check.
        this.closed = true;
    }

    @Override
    public long read(long byteCount, be0 sink) {
        // The checks run in a fixed order: a negative count fails first, then a closed source, and
        // only then does an exhausted body return -1.
        if (byteCount < 0L) {
            Preconditions.failArgument(Utils.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        } else if (this.closed) {
            Preconditions.failState("closed");
            return 0L;
        } else if (this.bytesRemaining == 0L) {
            // -1 marks the end of the body once every byte has been counted, without touching the
            // underlying stream.
            return -1L;
        } else {
            // Example: with 10 bytes remaining and a request for 8192, the call asks for at most
            // 10, so a read never runs past this body.
            long read = super.read(Math.min(this.bytesRemaining, byteCount), sink);
            // -1 from below while bytes are still owed means the stream ended before
            // Content-Length was reached.
            if (read == -1L) {
                this.exchange.connection.markBroken();
                ProtocolException e = new ProtocolException("unexpected end of stream");
                this.complete();
                // sneakyThrow throws the checked ProtocolException without a throws clause. The
                // throw keyword is there only because the call never returns normally.
                throw sneakyThrow(e);
            } else {
                this.bytesRemaining -= read;
                if (this.bytesRemaining == 0L) this.complete();
                return read;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
