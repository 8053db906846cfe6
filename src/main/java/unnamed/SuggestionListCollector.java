/*
 * Receives suggestion lists from a flow and hands each one to one of six adapters on a
 * SearchDialogFragment. The adapter is chosen by adapterIndex, which is fixed at construction.
 * Each list goes to submitList together with a ScrollToTopTask for the same fragment, tagged with
 * the same number 0 to 5. emit does not suspend: it returns Unit.INSTANCE once the list is
 * submitted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionListCollector implements FlowCollector {
    /**
     * Values 0 to 4 pick the edit-URL, force-search, search-query, autocomplete and trend-keyword
     * adapters in that order; any other value picks trendKeywordSuggestionAdapter2.
     */
    public final int adapterIndex;
    public final SearchDialogFragment fragment;

    public SuggestionListCollector(SearchDialogFragment searchDialogFragment, int i) {
        this.adapterIndex = i;
        this.fragment = searchDialogFragment;
    }

    /**
     * The emitted value is cast to List without a check, so anything else fails with
     * ClassCastException. If the chosen adapter field is still null, a Kotlin
     * uninitialized-property exception naming that field is thrown and nothing is submitted.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.adapterIndex) {
            case 0:
                List it = (List) value;
                SearchDialogFragment searchDialogFragment = this.fragment;
                ListDiffAdapter adapter = searchDialogFragment.editUrlSuggestionAdapter;
                if (adapter != null) {
                    // The second argument is a ScrollToTopTask for this fragment whose byte tag
                    // equals the case number, here 0.
                    adapter.submitList(it, new ScrollToTopTask(searchDialogFragment, (byte) 0));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editUrlSuggestionAdapter");
                // throwUninitializedPropertyAccessException always throws, so this line is never
                // reached; it only ends the branch for Java's flow rules.
                throw null;
            case 1:
                List it2 = (List) value;
                SearchDialogFragment searchDialogFragment2 = this.fragment;
                ListDiffAdapter adapter2 = searchDialogFragment2.forceSearchSuggestionAdapter;
                if (adapter2 != null) {
                    adapter2.submitList(it2, new ScrollToTopTask(searchDialogFragment2, (byte) 1));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("forceSearchSuggestionAdapter");
                throw null;
            case 2:
                List it3 = (List) value;
                SearchDialogFragment searchDialogFragment3 = this.fragment;
                ListDiffAdapter adapter3 = searchDialogFragment3.searchQuerySuggestionAdapter;
                if (adapter3 != null) {
                    adapter3.submitList(it3, new ScrollToTopTask(searchDialogFragment3, (byte) 2));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchQuerySuggestionAdapter");
                throw null;
            case 3:
                List it4 = (List) value;
                SearchDialogFragment searchDialogFragment4 = this.fragment;
                ListDiffAdapter adapter4 = searchDialogFragment4.autocompleteSuggestionAdapter;
                if (adapter4 != null) {
                    adapter4.submitList(it4, new ScrollToTopTask(searchDialogFragment4, (byte) 3));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("autocompleteSuggestionAdapter");
                throw null;
            case 4:
                List it5 = (List) value;
                SearchDialogFragment searchDialogFragment5 = this.fragment;
                ListDiffAdapter adapter5 = searchDialogFragment5.trendKeywordSuggestionAdapter;
                if (adapter5 != null) {
                    adapter5.submitList(it5, new ScrollToTopTask(searchDialogFragment5, (byte) 4));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trendKeywordSuggestionAdapter");
                throw null;
            // Reached for 5 and for any value outside 0 to 4, including negative ones.
            default:
                List it6 = (List) value;
                SearchDialogFragment searchDialogFragment6 = this.fragment;
                ListDiffAdapter adapter6 = searchDialogFragment6.trendKeywordSuggestionAdapter2;
                if (adapter6 != null) {
                    adapter6.submitList(it6, new ScrollToTopTask(searchDialogFragment6, (byte) 5));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trendKeywordSuggestionAdapter2");
                throw null;
        }
    }
}
