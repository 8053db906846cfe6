/*
 * Walks a directory one level deep. next yields the root first, then its direct children one per
 * call from a listing taken lazily on the second call, and null once they run out.
 */
package unnamed;

import java.io.File;

public final class ChildFileWalker
extends FileWalkerBase {
    public boolean started;
    public File[] children;
    public int index;

    public ChildFileWalker(File file) {
        super(file);
    }

    // Returns the root first, then each of its direct children
    @Override
    public final File next() {
        if (!this.started) {
            this.started = true;
            return this.root;
        }
        File[] files = this.children;
        if (files != null) {
            if (this.index >= files.length) {
                return null;
            }
        } else {
            // A null listing (root is not a directory, or an I/O error) leaves children null, so
            // later calls list again. E.g. children a and b give root, a, b, then null.
            files = this.root.listFiles();
            this.children = files;
            if (files == null || files.length == 0) return null;
        }
        return files[this.index++];
    }
}
