package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * WebStorageFragment's search field listener (kind 14): the trimmed text becomes the view model's query, which
 * narrows the listed origins (SettingsOwner.applyQuery), and the back callback follows the query.
 */
public final class SearchQueryAction implements SearchView.OnQueryTextListener {
    public final WebStorageFragment fragment;
    public final SearchView searchView;
    public final byte kind;
    public final boolean submitted;

    public SearchQueryAction(WebStorageFragment fragment, SearchView searchView, byte kind, boolean submitted) {
        this.fragment = fragment;
        this.searchView = searchView;
        this.kind = kind;
        this.submitted = submitted;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        SettingsOwner viewModel = fragment.getViewModel();
        String trimmed = text.trim();
        // Only a changed query filters the list again.
        if (!trimmed.equals(viewModel.query)) {
            viewModel.query = trimmed;
            viewModel.applyQuery(trimmed);
        }
        fragment.updateBackPressedCallback();
        return true;
    }

    /** The list already follows each change; submitting only closes the keyboard. */
    @Override
    public boolean onQueryTextSubmit(String text) {
        searchView.clearFocus();
        return true;
    }
}
