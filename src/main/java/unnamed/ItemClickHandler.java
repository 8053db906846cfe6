// A role BookmarkFragment's class line names; no file calls through it. It declares the fragment's four @Override
// folder callbacks that none of its other roles declares (ActionItemListener holds its two row callbacks) (a GUESS that they are this one role, the
// bookmark list's item and folder callbacks; which role declares which is shown by no file).
package unnamed;

public interface ItemClickHandler {
    /** A folder changed in the list: its row is rebound when shown. */
    void onFolderUpdated(BookmarkList folder);

    /** A breadcrumb folder picked: the list switches to it. */
    void onFolderChanged(GroupMatch folder);

    /** The folder the list shows. */
    GroupMatch onFolderRequested();

    /** Whether a breadcrumb's long press opens its folder. */
    boolean canOpenFolder(GroupMatch folder);
}
