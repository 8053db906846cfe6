// Named only by CloseableFileHandle (config) and FileDataStore; members from FileReadCoroutine's calls: read a value from the file's stream, or give the default when there is no file.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface FileConfig {
    Object read(InputStream stream) throws IOException;

    Object defaultValue();
}
