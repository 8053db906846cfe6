package unnamed;

import android.content.res.Resources;

/**
 * A group of bookmark entries that the bookmark screens show as one list: it is the list of its
 * entries, with an id and the name shown for it (ItemList implements it for a list that is no
 * stored folder: id -1 and a fixed name).
 */
public interface GroupMatch extends Page {
    long getId();

    String getDisplayName(Resources res);

    /** The page label (Page) is the name shown for the group. */
    @Override
    default String getLabel(Resources res) {
        return getDisplayName(res);
    }
}
