/*
 * Menu item click listener shared by two search dialogs: kind 0, or any other value, picks which
 * fragment type and payload type the stored objects are cast to. Either way it selects the stored
 * search engine entry's id in the dialog's view model, then closes or refreshes the UI, and
 * reports the click as handled.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int kind;
    public final SearchEngineEntry item;
    public final Object payload;

    public MenuClickHandler(Fragment hostFragment, SearchEngineEntry searchEngineEntry, Object obj, int i) {
        this.kind = i;
        this.fragment = hostFragment;
        this.item = searchEngineEntry;
        this.payload = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        int i = this.kind;
        Object obj = this.payload;
        SearchEngineEntry searchEngineEntry = this.item;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 expects the host to be a SearchDialogFragment and the payload a
                // SuggestionMenu, which is dismissed after the selection.
                SearchDialogFragment searchDialog = (SearchDialogFragment) hostFragment;
                SuggestionMenu menu = (SuggestionMenu) obj;
                RuntimeChecks.checkParameterNotNull(it, "it");
                KProperty[] properties = SearchDialogFragment.$$delegatedProperties;
                searchDialog.getViewModel().selectIndex(searchEngineEntry.id);
                menu.dismiss();
                return true;
            default:
                // Any other kind expects a SearchDialogFragment2 and an ExpandableSearchBar, whose
                // icon is refreshed after the engine changes.
                SearchDialogFragment2 searchDialog2 = (SearchDialogFragment2) hostFragment;
                ExpandableSearchBar view = (ExpandableSearchBar) obj;
                RuntimeChecks.checkParameterNotNull(it, "it");
                KProperty[] properties2 = SearchDialogFragment2.delegatedProperties;
                searchDialog2.getSearchViewModel().selectEngine(searchEngineEntry.id);
                view.updateIcon();
                return true;
        }
    }
}
