/*
 * Sets a preference's summary to the name of the stored trends-suggestion country, shown in the
 * UI's first locale, or to the follow-system string when the stored code is empty. h makes a fresh
 * copy through o and runs q on it, so each run starts from the same captured preference and
 * SuggestionFragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.coroutines.Continuation;
import androidx.preference.Preference;

import java.util.Locale;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.AppPrefs;
import unnamed.AppContainer;
import unnamed.mz4;
import unnamed.y32;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Makes the text for the captured preference from the stored country code. In h, obj must be an
 * Unit and obj2 the Continuation.
 */
public final class CountrySummaryUpdate extends mz4 implements y32 {
    /**
     * Preference whose summary q replaces.
     */
    public final Preference $this_onFragmentCreated;

    public final BrowserSettingsFragment.SearchFragment.SuggestionFragment this$0;

    public CountrySummaryUpdate(Continuation continuation, Preference preference, BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment) {
        super(2, continuation);
        this.$this_onFragmentCreated = preference;
        this.this$0 = suggestionFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // q receives Unit.INSTANCE, so its throwOnFailure check never throws on this path.
        return ((CountrySummaryUpdate) o((Continuation) obj2, (Unit) obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new CountrySummaryUpdate(continuation, this.$this_onFragmentCreated, this.this$0);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        String countryCode = AppContainer.INSTANCE.getSuggestionSettings().getTrendsSuggestionCountry();
        if (countryCode.length() == 0) {
            countryCode = this.this$0.getString(R.string.settings_translation_language_follow_system);
        } else {
            // setRegion throws IllformedLocaleException unless the code is two letters or three
            // digits; for example "US" read in an English UI gives "United States".
            countryCode = new Locale.Builder().setRegion(countryCode).build().getDisplayCountry(this.this$0.getResources().getConfiguration().getLocales().get(0));
        }
        Preference preference = this.$this_onFragmentCreated;
        preference.setSummary(countryCode);
        return Unit.INSTANCE;
    }
}
