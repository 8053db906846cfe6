/*
 * Contract for a closeable, flushable writer that exposes a BufferSink and accepts writes given as
 * a byte count with a Segment source.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface SinkWriter extends Closeable, Flushable {
    @Override
    void close();

    BufferSink sink();

    @Override
    void flush();

    void write(long byteCount, Segment source);
}
