/*
 * Decompresses a byte source into a segment buffer with java.util.zip.Inflater. read hands the
 * source's head segment to the inflater and skips from the source only the bytes the inflater
 * took. It writes output into the sink's tail segment and returns the count, or -1 once the stream
 * finishes or needs a dictionary. close ends the inflater and closes the source, once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    /**
     * Bytes handed to setInput that have not yet been skipped from the source; setInput only
     * references head.data.
     */
    public int pendingBytes;
    public boolean closed;
    public final BufferedByteSource source;
    public final Inflater inflater;

    public InflaterSource(BufferedByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final TimeoutPolicy timeout() {
        // Delegates to the source wrapped inside the buffered source.
        return this.source.source.timeout();
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            while (byteCount >= 0L) {
                if (!this.closed) {
                    BufferedByteSource source = this.source;
                    Inflater inflater = this.inflater;
                    long inflatedCount;
                    if (byteCount != 0L) {
                        try {
                            SegmentBlock tail = sink.writableSegment(1);
                            // Capped by the free space in the 8192-byte tail; with tail.limit 8000
                            // and byteCount 1000, toRead is 192.
                            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                            // Feed the inflater from the head of the source's buffer.
                            if (inflater.needsInput() && !source.exhausted()) {
                                SegmentBlock head = source.buffer.head;
                                int limit = head.limit;
                                int pos = head.pos;
                                int count = this.pendingBytes = limit - pos;
                                inflater.setInput(head.data, pos, count);
                            }
                            int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                            int pending = this.pendingBytes;
                            if (pending != 0) {
                                // If 100 bytes were given and 30 remain, 70 are skipped and
                                // pendingBytes drops to 30.
                                int consumed = pending - inflater.getRemaining();
                                this.pendingBytes -= consumed;
                                source.skip(consumed);
                            }
                            if (inflated > 0) {
                                tail.limit += inflated;
                                long size = sink.size;
                                inflatedCount = inflated;
                                sink.size = size + inflatedCount;
                            } else {
                                // An empty tail segment is taken off the sink and recycled so no
                                // empty segment stays behind.
                                if (tail.pos == tail.limit) {
                                    sink.head = tail.pop();
                                    SegmentRecycler.recycle(tail);
                                }
                                inflatedCount = 0L;
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    } else {
                        inflatedCount = 0L;
                    }
                    if (inflatedCount > 0L) {
                        return inflatedCount;
                    }
                    // Returns -1 when the inflater is finished or needs a dictionary; otherwise it
                    // loops to feed more input, and a source that runs out first raises
                    // EOFException.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (source.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                Failures.illegalState("closed");
                return 0L;
            }
            Failures.illegalArgument(TextFormat.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            // Rethrows IOException unchanged even though read does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // Ending the inflater frees its native memory; the closed guard makes later calls do
            // nothing.
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
