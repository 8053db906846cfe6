/*
 * A single-method contract for writing into a ChunkSink at a given version.
 */
package unnamed;

import java.io.IOException;

public interface ChunkWriter {
    void write(ChunkSink writer, int version) throws IOException;
}
