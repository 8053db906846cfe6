// A role BookmarkFragment's class line names; no file calls through it, and which of the fragment's callbacks
// (onItemClicked, onItemOpen, onFolderUpdated, onFolderChanged, onFolderRequested, canOpenFolder) it declares is shown by no file.
package unnamed;

// It is also the bookmark site dialog's listener type (FolderFragmentRef, EditBookmarkSiteDialog's listener delegate),
// which DialogActionListener kind 25 and DialogActionListener2 kind 15 cast on to BookmarkFragment.
public interface EditResultListener extends FolderFragmentRef {
}
