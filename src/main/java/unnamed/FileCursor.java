/*
 * Walks one directory level. Each call to next returns the root's children in listing order, then
 * the root itself once, then null. The listing is read lazily on the first call; if it fails, only
 * the root is returned.
 */
package unnamed;

import java.io.File;

public final class FileCursor extends FileWalkState {
    public FileCursor(File root) {
        super(root);
    }

    public File[] children;
    public boolean listingFailed;
    public int index;
    public boolean rootReturned;

    @Override
    public final File next() {
        if (!listingFailed && children == null) {
            children = this.root.listFiles();
            if (children == null) listingFailed = true;
        }
        File[] kids = children;
        if (kids != null && index < kids.length) {
            return kids[index++];
        }
        if (!rootReturned) {
            rootReturned = true;
            return root;
        }
        return null;
    }
}
