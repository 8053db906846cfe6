// A role BookmarkFragment's class line names; no file calls through it, and which of the fragment's callbacks
// (onItemClicked, onItemOpen, onFolderUpdated, onFolderChanged, onFolderRequested, canOpenFolder) it declares is shown by no file.
package unnamed;

// It is also the bookmark site and folder dialogs' listener type (FolderFragmentRef, BookmarkFolderListener: their listener
// delegates; EditBookmarkListener, EditBookmarkDialog's), which DialogActionListener kind 25, DialogActionListener2 kinds
// 14/15 and ClickActionListener2 kinds 25/26 cast on to BookmarkFragment.
public interface EditResultListener extends FolderFragmentRef, BookmarkFolderListener, EditBookmarkListener {
}
