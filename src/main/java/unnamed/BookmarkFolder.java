package unnamed;

import android.content.res.Resources;

import java.util.List;

/**
 * A folder of the bookmark tree: an item (id, title, parent) that is also the list of its items.
 * BookmarkList is the folder that the code builds.
 */
public interface BookmarkFolder extends FolderParent, TitledNode, List {
    String getDisplayTitle(Resources res);

    /** The folder's name as the FolderParent callers read it: its display title. */
    @Override
    default String getDisplayName(Resources res) {
        return getDisplayTitle(res);
    }
}
