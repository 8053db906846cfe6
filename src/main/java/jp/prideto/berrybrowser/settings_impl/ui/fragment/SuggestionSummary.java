/*
 * Sets a preference's summary to the name of the item selected in the fragment's suggestion
 * delegate source. h has n build a fresh copy with the same preference and fragment, then runs q
 * on it. q reads the delegate and writes the name.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import unnamed.SuggestionDelegateImpl;
import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class SuggestionSummary extends ix5 implements fl2 {
    public final Preference preference;
    public final BrowserSettingsFragment.SearchFragment.SuggestionFragment fragment;

    public SuggestionSummary(Continuation continuation, Preference preference, BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = suggestionFragment;
    }

    /**
     * Casts its arguments to Unit and Continuation, so other types throw, and returns Unit
     * regardless of what q returns.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        SuggestionSummary suggestionSummary = (SuggestionSummary) n((Continuation) obj2, (Unit) obj);
        Unit unit = Unit.INSTANCE;
        suggestionSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new SuggestionSummary(continuation, this.preference, this.fragment);
    }

    @Override
    public final Object q(Object obj) {
        // The delegate is fetched from the fragment on every run, so the summary shows the
        // selection as it stands at that moment.
        g87.M(obj);
        // The delegate's selected autocomplete source is the current suggestion provider.
        String str = ((SuggestionDelegateImpl) this.fragment.suggestionDelegate.getValue()).source.findSelectedItem().name;
        this.preference.setSummary(str);
        return Unit.INSTANCE;
    }
}
