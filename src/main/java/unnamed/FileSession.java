package unnamed;

import okio.FileSystem;

/**
 * Extends AutoCloseable so a session can be used in try-with-resources.
 */
public interface FileSession extends AutoCloseable {
    PreferenceFactory getOutput();

    ContentType getInput();

    FileSystem getFileSystem();

    Path2 getMetadata();
}
