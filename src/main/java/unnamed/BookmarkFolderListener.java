// Named only by EditBookmarkFolderDialog's listener property (its class literal); no file calls a member of it.
package unnamed;

public interface BookmarkFolderListener {
}
