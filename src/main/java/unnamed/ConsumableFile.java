/*
 * A FileEntry that returns its file from getFile on the first call and null on every later call.
 * The public consumed flag records the first call, so setting it back to false from outside makes
 * the file available again.
 */
package unnamed;

import java.io.File;

public final class ConsumableFile extends FileEntry {
    public boolean consumed;

    public ConsumableFile(File file) {
        super(file);
    }

    // Hands out the file only once.
    @Override // unnamed.FileEntry
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
