package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * BookmarkPickFragment's search box listener (kind 11, the only kind created), as DispatchWrapper
 * kind 8 is its twin BookmarkPickerFragment's: the trimmed text becomes the search query and the
 * list is rebuilt only when it changed.
 */
public final class MultiRoleHolder2 implements SearchQueryListener {
    public final int kind;
    public final BookmarkPickFragment fragment;
    public final SearchView searchView;

    public MultiRoleHolder2(int kind, BookmarkPickFragment fragment, SearchView searchView, boolean overloadMarker) {
        this.kind = kind;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final void setQuery(String text) {
        fragment.updateBackCallback();
        String query = text.trim();
        if (!query.equals(fragment.getViewModel().searchQuery)) {
            fragment.getViewModel().searchQuery = query;
            fragment.refreshList();
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        return true;
    }
}
