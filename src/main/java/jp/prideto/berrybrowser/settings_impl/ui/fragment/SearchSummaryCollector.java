/*
 * Puts the current search engine's name into an IconPreference summary. h builds a fresh copy
 * through o with the same preference and fragment and the given Continuation, then runs q with
 * Unit. q asks the fragment's search delegate for the engine on every run rather than keeping it,
 * so each run shows the engine selected at that moment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import jp.prideto.berrybrowser.preference_widget.IconPreference;

import unnamed.SearchEngineProvider;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SearchSummaryCollector extends mz4 implements y32 {

    public final IconPreference preference;
    public final BrowserSettingsFragment.SearchFragment fragment;

    public SearchSummaryCollector(Continuation completion, IconPreference iconPreference, BrowserSettingsFragment.SearchFragment searchFragment) {
        super(2, completion);
        preference = iconPreference;
        fragment = searchFragment;
    }

    @Override
    public final Object h(Object value, Object value2) {
        Continuation completion = (Continuation) value2;
        return ((SearchSummaryCollector) o(completion, (Unit) value)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        return new SearchSummaryCollector(completion, preference, fragment);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Show the name of the selected search engine
        preference.setSummary(((SearchEngineProvider) fragment.getSearchDelegate()).viewModel.getEngine().name);
        return Unit.INSTANCE;
    }
}
