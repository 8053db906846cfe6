// Named only by EditBookmarkFolderDialog's listener property (its class literal); no file calls a member of it.
// BookmarkFragment is it (through EditResultListener): DialogActionListener2 kind 14 casts the listener on to BookmarkFragment.
package unnamed;

public interface BookmarkFolderListener {
}
