/*
 * Adapts an okio source to java.io.InputStream, with kind choosing the backing. Kind 0 means
 * source is a Buffer that is read directly. Any other kind means a RealBufferedSource that refills
 * its own buffer from upstream in 8192-byte requests. Each override switches on kind and casts
 * source to match, so a kind that does not fit the real source type fails with ClassCastException.
 * Once the RealBufferedSource is closed, its path throws IOException("closed").
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.RealBufferedSource;
import okio.BufferedSource;

public final class BufferInputStream extends InputStream {

    public final int kind;
    public final BufferedSource source;

    public BufferInputStream(BufferedSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int available() throws IOException {
        // Buffered sizes are longs, so they are clamped to Integer.MAX_VALUE; the
        // RealBufferedSource case reports only bytes already buffered and never pulls from
        // upstream.
        switch (this.kind) {
            case 0:
                return (int) Math.min(((Buffer) this.source).size, 2147483647L);
            default:
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                if (!realSource.closed) {
                    return (int) Math.min(realSource.buffer.size, 2147483647L);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final void close() throws IOException {
        // Closing a Buffer-backed stream does nothing, so its bytes stay readable; otherwise the
        // RealBufferedSource itself is closed.
        switch (this.kind) {
            case 0 -> {
            }
            default -> ((RealBufferedSource) this.source).close();
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer sourceBuffer = (Buffer) this.source;
                if (sourceBuffer.size > 0) {
                    // Masking with 255 maps the signed byte into 0..255, so a stored byte -1 reads
                    // as 255 and is never confused with the -1 end-of-stream result.
                    return sourceBuffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                Buffer buffer = realSource.buffer;
                if (!realSource.closed) {
                    // An empty buffer triggers one refill request of 8192 bytes; a -1 from that
                    // call means upstream is exhausted, and the stream reports end of input.
                    if (buffer.size != 0 || realSource.source.l(8192L, buffer) != -1) {
                        return buffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "sink");
                return ((Buffer) this.source).read(bytes, offset, length);
            default:
                Intrinsics.checkNotNullParameter(bytes, "data");
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                Buffer buffer = realSource.buffer;
                if (!realSource.closed) {
                    JsonStreams.checkOffsetAndCount(bytes.length, offset, length);
                    if (buffer.size != 0 || realSource.source.l(8192L, buffer) != -1) {
                        // Only what is buffered after at most one refill is read, so a call can
                        // return fewer than length bytes before the stream has ended.
                        return buffer.read(bytes, offset, length);
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        switch (this.kind) {
            // Only kind 1 has its own transfer loop; every other kind, including the Buffer-backed
            // kind 0, falls back to InputStream.transferTo.
            case 1:
                Intrinsics.checkNotNullParameter(outputStream, "out");
                RealBufferedSource realSource = (RealBufferedSource) this.source;
                Buffer buffer = realSource.buffer;
                if (!realSource.closed) {
                    long total = 0;
                    // Each pass drains the whole buffer segment by segment and then refills it,
                    // stopping once the buffer is empty and the refill returns -1. For example,
                    // 10000 buffered bytes held in segments of 8192 and 1808 go out as two writes,
                    // total grows by 10000, and both segments are popped and recycled.
                    while (buffer.size != 0 || realSource.source.l(8192L, buffer) != -1) {
                        long byteCount = buffer.size;
                        total += byteCount;
                        JsonStreams.checkOffsetAndCount(byteCount, 0, byteCount);
                        Segment segment = buffer.head;
                        long remaining = byteCount;
                        while (remaining > 0) {
                            Intrinsics.checkNotNull(segment);
                            long segmentBytes = segment.limit - segment.pos;
                            int toWrite = (int) Math.min(remaining, segmentBytes);
                            outputStream.write(segment.data, segment.pos, toWrite);
                            int newPos = segment.pos + toWrite;
                            segment.pos = newPos;
                            remaining -= toWrite;
                            buffer.size -= toWrite;
                            // A fully consumed segment is unlinked, the buffer head moves to the
                            // next segment, and the old one returns to SegmentPool; without this
                            // the loop would keep writing zero bytes from a drained segment.
                            if (newPos == segment.limit) {
                                Segment next = segment.pop();
                                buffer.head = next;
                                SegmentPool.recycle(segment);
                                segment = next;
                            }
                        }
                    }
                    return total;
                }
                throw new IOException("closed");
            default:
                return super.transferTo(outputStream);
        }
    }
}
