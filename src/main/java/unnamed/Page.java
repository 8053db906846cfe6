package unnamed;

import android.content.res.Resources;
import java.util.List;

/**
 * A page of the bookmark tree that the list screens open and walk: the list of its items, with an id and a label
 * (DispatchCallback's currentPage and its parents, PreferenceTreeCoroutine's parent and children walks,
 * ItemSelectionTracker's recent picks by id, the breadcrumbs' long click, the widget's page label). Every
 * GroupMatch (ItemList, each BookmarkFolder) is one.
 */
public interface Page extends List {
    long getId();

    String getLabel(Resources resources);
}
