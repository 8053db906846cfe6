/*
 * Closable session grouping an output, an input, a file system and a metadata path.
 */
package unnamed;

import okio.FileSystem;
import okio.Path;

public interface FileSession extends AutoCloseable {
    PreferenceFactory getOutput();

    ContentType getInput();

    FileSystem getFileSystem();

    Path getMetadata();
}
