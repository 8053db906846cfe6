// Named only by BrowserTaskLambda kind(s) 5 that no file creates; members from those calls.
package unnamed;

/**
 * The folder source whose root folder kind 5 searches by parent id.
 */
public final class FolderSourceImpl implements FolderSource {
    public final Folder root;

    public FolderSourceImpl(Folder root) {
        this.root = root;
    }
}
