package unnamed;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

/**
 * HistoryFragment's search-view listener (kind 22, the only kind its creator uses): each text change
 * refreshes the fragment's back callback and, when the trimmed text differs from the view model's
 * query, stores it and reloads the list, as DispatchWrapper's query kinds do for the other lists.
 * Submitting only clears the focus.
 */
public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public final HistoryFragment fragment;
    public final SearchView searchView;
    public final byte kind;

    public SearchQueryTextListener(HistoryFragment fragment, SearchView searchView, byte kind) {
        this.fragment = fragment;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        fragment.updateOnBackPressedCallback();
        String query = StringsKt.trim((CharSequence) text).toString();
        HistoryViewModel viewModel = fragment.getViewModel();
        if (!query.equals(viewModel.query)) {
            viewModel.query = query;
            viewModel.refresh();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        searchView.clearFocus();
        return false;
    }
}
