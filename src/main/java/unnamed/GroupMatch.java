package unnamed;

import android.content.res.Resources;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * A group of bookmark entries that the bookmark screens show as one list: it is the list of its
 * entries, with an id and the name shown for it (ItemList implements it for a list that is no
 * stored folder: id -1 and a fixed name).
 */
public interface GroupMatch extends Page {
    long getId();

    String getDisplayName(Resources res);

    /** The group's entries in order as a sequence (SuggestionViewModel filters the current page's entries by it). */
    default Sequence asSequence() {
        return CollectionsKt.asSequence(this);
    }

    /** The page label (Page) is the name shown for the group. */
    @Override
    default String getLabel(Resources res) {
        return getDisplayName(res);
    }
}
