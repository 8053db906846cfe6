package unnamed;

import android.content.res.Resources;

/**
 * A folder entry of the bookmark tree as BookmarkPickerFragment tells its rows apart: the folder rows
 * (a folder opens, a long press confirms picking it by its display title) and the folder the new-folder
 * dialog reports. BookmarkFolder is one; its title here is its display title (the root's from resources).
 */
public interface FolderNode {
    CharSequence getTitle(Resources res);
}
