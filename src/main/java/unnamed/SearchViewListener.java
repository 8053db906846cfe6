package unnamed;

import com.google.android.material.search.SearchView;

/**
 * TabSearchFragment's and TabDialogFragment's search view transitions: the dialog holds only the search view and its
 * results, so once the search view is hidden (its back arrow) the dialog is dismissed.
 */
public final class SearchViewListener implements SearchView.TransitionListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public SearchViewListener(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(SearchView searchView, SearchView.TransitionState previousState, SearchView.TransitionState newState) {
        if (newState == SearchView.TransitionState.HIDDEN) {
            fragment.dismiss();
        }
    }
}
