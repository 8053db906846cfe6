/*
 * A closable byte source that offers its size, bulk reads into a buffer, rewinding, its position
 * and end detection.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface SeekableByteSource extends Closeable {
   long getSize();

   int read(byte[] buffer, int offset, int length) throws IOException;

   void rewind();

   long position();

   boolean isAtEnd() throws IOException;
}
