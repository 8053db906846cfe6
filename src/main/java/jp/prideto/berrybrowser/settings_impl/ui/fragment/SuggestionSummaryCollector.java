/*
 * Passes the name of the engine held by the fragment's suggestion delegate to the IconPreference.
 * h builds a fresh copy through o with the same preference and fragment and the given
 * Continuation, then runs q with Unit, so the name is read again on each run.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import jp.prideto.berrybrowser.preference_widget.IconPreference;

import unnamed.LanguageListHolder;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuggestionSummaryCollector extends mz4 implements y32 {

    public final IconPreference preference;
    public final BrowserSettingsFragment.SearchFragment fragment;

    public SuggestionSummaryCollector(Continuation completion, IconPreference iconPreference, BrowserSettingsFragment.SearchFragment searchFragment) {
        super(2, completion);
        preference = iconPreference;
        fragment = searchFragment;
    }

    @Override
    public final Object h(Object value, Object value2) {
        Continuation completion = (Continuation) value2;
        return ((SuggestionSummaryCollector) o(completion, (Unit) value)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object obj) {
        return new SuggestionSummaryCollector(completion, preference, fragment);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The delegate is cast to LanguageListHolder, which throws ClassCastException for any
        // other type, and A receives the engine name.
        preference.A(((LanguageListHolder) fragment.getSuggestionDelegate()).viewModel.getEngine().name);
        return Unit.INSTANCE;
    }
}
