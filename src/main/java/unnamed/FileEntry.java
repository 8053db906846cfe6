/*
 * Base for entries that wrap a File given at construction; subclasses implement getFile().
 */
package unnamed;

import java.io.File;

public abstract class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
