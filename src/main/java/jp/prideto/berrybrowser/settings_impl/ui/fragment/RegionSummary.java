/*
 * Sets a preference's summary to the country chosen for trend suggestions. h has n build a fresh
 * copy with the same preference and fragment, then runs q. q reads the country code from
 * AppContainer's suggestion settings and names the country in the fragment's first configured
 * locale.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.Unit;
import androidx.preference.Preference;

import java.util.Locale;

import unnamed.AppContainer;
import unnamed.fl2;
import unnamed.g87;
import unnamed.ix5;
import kotlin.coroutines.Continuation;

public final class RegionSummary extends ix5 implements fl2 {
    public final Preference preference;
    public final BrowserSettingsFragment.SearchFragment.SuggestionFragment fragment;

    public RegionSummary(Continuation continuation, Preference preference, BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment) {
        super(2, continuation);
        this.preference = preference;
        this.fragment = suggestionFragment;
    }

    /**
     * Expects Unit and a Continuation, or the casts throw ClassCastException. Unit is returned
     * whatever q yields.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        RegionSummary regionSummary = (RegionSummary) n((Continuation) obj2, (Unit) obj);
        Unit unit = Unit.INSTANCE;
        regionSummary.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new RegionSummary(continuation, this.preference, this.fragment);
    }

    @Override
    public final Object q(Object obj) {
        g87.M(obj);
        String region = AppContainer.INSTANCE.getSuggestionSettings().getTrendsSuggestionCountry();
        BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment = this.fragment;
        // an empty region means the default entry; otherwise show the country name in the UI locale
        String string = region.length() == 0
                ? suggestionFragment.getString(2131887107)
                : new Locale.Builder().setRegion(region).build().getDisplayCountry(suggestionFragment.getResources().getConfiguration().getLocales().get(0));
        // For example, region "JP" with an English first locale gives "Japan". A code that
        // Locale.Builder.setRegion rejects, meaning one that is neither two letters nor three
        // digits, throws IllformedLocaleException before this line is reached.
        this.preference.setSummary(string);
        return Unit.INSTANCE;
    }
}
