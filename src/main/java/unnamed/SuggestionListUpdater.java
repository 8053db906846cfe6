/*
 * Runs as a coroutine-style callback for each new suggestion list. It casts the value to a List,
 * submits it to the fragment adapter that its kind selects, and returns at once without using the
 * continuation. Each submit carries a SuggestionCallback holding the same RecyclerView, tagged 2
 * through 6 in the same order as the adapters.
 */
package unnamed;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Sends a suggestion list to one adapter of a SearchDialogFragment2, chosen by kind. Kind 0 is
 * force-search, 1 is search-query, 2 is autocomplete and 3 is trend-keyword; any other value goes
 * to the history suggestion adapter.
 */
public final class SuggestionListUpdater implements ContinuationCallback {
    /**
     * Fixed at construction, so each instance always feeds the same adapter.
     */
    public final byte kind;
    public final SearchDialogFragment2 fragment;
    /**
     * The list view passed to every SuggestionCallback this instance creates.
     */
    public final RecyclerView recyclerView;

    public SuggestionListUpdater(SearchDialogFragment2 fragment, RecyclerView recyclerView, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj, Continuation eventChannel) {
        List it = (List) obj;
        switch (this.kind) {
            case 0: {
                SearchDialogFragment2 fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                CookieAdapter adapter = fragment.forceSearchSuggestionAdapter;
                // An adapter not yet assigned is passed to the uninitialized-property check, named
                // after its field, and nothing is submitted.
                if (adapter != null) {
                    adapter.submitList(it, new SuggestionCallback(recyclerView, (byte) 2));
                } else {
                    Checks.throwUninitializedPropertyAccessException("forceSearchSuggestionAdapter");
                    throw null;
                }
                break;
            }
            case 1: {
                SearchDialogFragment2 fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                CookieAdapter adapter = fragment.searchQuerySuggestionAdapter;
                if (adapter != null) {
                    adapter.submitList(it, new SuggestionCallback(recyclerView, (byte) 3));
                } else {
                    Checks.throwUninitializedPropertyAccessException("searchQuerySuggestionAdapter");
                    throw null;
                }
                break;
            }
            case 2: {
                SearchDialogFragment2 fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                CookieAdapter adapter = fragment.autocompleteSuggestionAdapter;
                if (adapter != null) {
                    adapter.submitList(it, new SuggestionCallback(recyclerView, (byte) 4));
                } else {
                    Checks.throwUninitializedPropertyAccessException("autocompleteSuggestionAdapter");
                    throw null;
                }
                break;
            }
            case 3: {
                SearchDialogFragment2 fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                CookieAdapter adapter = fragment.trendKeywordSuggestionAdapter;
                if (adapter != null) {
                    adapter.submitList(it, new SuggestionCallback(recyclerView, (byte) 5));
                } else {
                    Checks.throwUninitializedPropertyAccessException("trendKeywordSuggestionAdapter");
                    throw null;
                }
                break;
            }
            // Kinds 4 and above, and negative kinds, since a byte can be negative, all land here.
            default: {
                SearchDialogFragment2 fragment = this.fragment;
                RecyclerView recyclerView = this.recyclerView;
                CookieAdapter adapter = fragment.historySuggestionAdapter;
                if (adapter != null) {
                    adapter.submitList(it, new SuggestionCallback(recyclerView, (byte) 6));
                } else {
                    Checks.throwUninitializedPropertyAccessException("historySuggestionAdapter");
                    throw null;
                }
                break;
            }
        }
        // Always returns Unit.INSTANCE, whichever adapter was used.
        return Unit.INSTANCE;
    }
}
