// A role BookmarkFragment's class line names; no file calls through it, and which of the fragment's callbacks
// (onItemClicked, onItemOpen, onFolderUpdated, onFolderChanged, onFolderRequested, canOpenFolder) it declares is shown by no file.
package unnamed;

public interface EditResultListener {
}
