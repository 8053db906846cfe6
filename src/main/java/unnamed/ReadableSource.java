/*
 * Closeable source that exposes its SourceHandle and reads chunks into a DataBuffer.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    SourceHandle getSource();

    long readChunk(long size, DataBuffer sink);
}
