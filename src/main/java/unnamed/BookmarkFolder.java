package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * A folder of the bookmark tree: an item (id, title, parent) that is also the list of its items.
 * BookmarkList is the folder that the code builds.
 */
public interface BookmarkFolder extends FolderParent, TitledNode, List, FolderNode {
    String getDisplayTitle(Resources res);

    /** FolderNode's title: the display title. */
    @Override
    default CharSequence getTitle(Resources res) {
        return getDisplayTitle(res);
    }

    /** The folder's name as the FolderParent callers read it: its display title. */
    @Override
    default String getDisplayName(Resources res) {
        return getDisplayTitle(res);
    }

    /**
     * The sites under this folder, depth first (sub-folders give their own sites): what a selected folder counts
     * as when the selection is opened (ActionDispatcher3 kind 9 for BookmarkFragment's open-selected count).
     */
    default Sequence asFlow() {
        List sites = new ArrayList();
        for (Object child : this) {
            if (child instanceof BookmarkFolder) {
                CollectionsKt.addAll(sites, ((BookmarkFolder) child).asFlow());
            } else {
                sites.add(child);
            }
        }
        return CollectionsKt.asSequence(sites);
    }

    /**
     * Every item under this folder, depth first, each folder before its own items (the folder itself left out):
     * TemplateRenderer's folder walk and EditBookmarkDialog's search of the tree by id.
     */
    default Sequence<Object> descendants() {
        List nodes = new ArrayList();
        for (Object child : this) {
            nodes.add(child);
            if (child instanceof BookmarkFolder) {
                CollectionsKt.addAll(nodes, ((BookmarkFolder) child).descendants());
            }
        }
        return CollectionsKt.asSequence(nodes);
    }
}
