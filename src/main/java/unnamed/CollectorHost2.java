package unnamed;

import androidx.appcompat.widget.SearchView;

import kotlin.text.StringsKt;

/**
 * A list screen's search-view listener, by kind: 10 DownloadsFragment (the trimmed text goes to
 * FilterViewState.query and the list reloads when it changed), 3 CookieFragment (the text goes to
 * ScriptSearchViewModel.query; what reloads that list shows in no creator). Each change first
 * refreshes the screen's back callback; submitting only clears the focus.
 */
public final class CollectorHost2 implements SearchView.OnQueryTextListener {
    public final Object fragment;
    public final SearchView searchView;
    public final byte kind;

    public CollectorHost2(Object fragment, SearchView searchView, byte kind) {
        this.fragment = fragment;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        String query = StringsKt.trim((CharSequence) text).toString();
        if (kind == 3) {
            CookieFragment cookies = (CookieFragment) fragment;
            cookies.updateBackCallback();
            cookies.getViewModel().setQuery(query);
            return true;
        }
        DownloadsFragment downloads = (DownloadsFragment) fragment;
        downloads.updateBackPressedCallback();
        FilterViewState viewModel = downloads.getViewModel();
        if (!query.equals(viewModel.query)) {
            viewModel.query = query;
            viewModel.markDirty();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        searchView.clearFocus();
        return false;
    }
}
